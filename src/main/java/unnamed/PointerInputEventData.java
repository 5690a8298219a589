/*
 * Holds one pointer's state for an input event as an immutable value. Its thirteen fields all take
 * part in equals, hashCode and toString. Positions, scroll delta and pan offset are packed longs
 * that are compared and printed through Offset. The id is handled through RegexUtils, and type is
 * printed through PointerKind.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEventData {
    /**
     * Arguments are stored as given. The historical list is kept by reference, so later changes to
     * the caller's list show up in equals and hashCode.
     */
    public PointerInputEventData(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, ArrayList historical, long scrollDelta, float scaleGestureFactor, long panGestureOffset, long originalEventPosition) {
        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleGestureFactor = scaleGestureFactor;
        this.panGestureOffset = panGestureOffset;
        this.originalEventPosition = originalEventPosition;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointerInputEventData)) {
            return false;
        }
        PointerInputEventData other = (PointerInputEventData) obj;
        // The check stops at the first field that differs. Floats use Float.compare, so NaN equals
        // NaN while 0.0 and -0.0 differ, and historical compares element by element.
        return RegexUtils.idsEqual(this.id, other.id) && this.uptime == other.uptime && Offset.isEqual(this.positionOnScreen, other.positionOnScreen) && Offset.isEqual(this.position, other.position) && this.down == other.down && Float.compare(this.pressure, other.pressure) == 0 && this.type == other.type && this.activeHover == other.activeHover && this.historical.equals(other.historical) && Offset.isEqual(this.scrollDelta, other.scrollDelta) && Float.compare(this.scaleGestureFactor, other.scaleGestureFactor) == 0 && Offset.isEqual(this.panGestureOffset, other.panGestureOffset) && Offset.isEqual(this.originalEventPosition, other.originalEventPosition);
    }

    public final int hashCode() {
        // The hash is built from the inside out. It starts from id's hash times 31 and folds in
        // uptime, the two positions, down, pressure, type and activeHover through StringFormat
        // helpers, each given 31. It then adds the historical hash, multiplies by 31, and folds in
        // scrollDelta, scaleGestureFactor and panGestureOffset. Finally it adds
        // originalEventPosition's hash. A field added to equals must also be added here.
        return Long.hashCode(this.originalEventPosition) + StringFormat.hashLong(this.panGestureOffset, StringFormat.hashFloat(this.scaleGestureFactor, StringFormat.hashLong(this.scrollDelta, (this.historical.hashCode() + StringFormat.hashBoolean(StringFormat.hashInt(this.type, StringFormat.hashFloat(this.pressure, StringFormat.hashBoolean(StringFormat.hashLong(this.position, StringFormat.hashLong(this.positionOnScreen, StringFormat.hashLong(this.uptime, Long.hashCode(this.id) * 31, 31), 31), 31), 31, this.down), 31), 31), 31, this.activeHover)) * 31, 31), 31), 31);
    }

    public final String toString() {
        // Packed values are converted to text first so they print readably; uptime, booleans,
        // floats and the list print with their default conversions.
        long idValue = this.id;
        String idText = RegexUtils.idToString(idValue);
        long positionOnScreenValue = this.positionOnScreen;
        String positionOnScreenText = Offset.asString(positionOnScreenValue);
        long positionValue = this.position;
        String positionText = Offset.asString(positionValue);
        int typeValue = this.type;
        String typeText = PointerKind.nameOf(typeValue);
        long scrollDeltaValue = this.scrollDelta;
        String scrollDeltaText = Offset.asString(scrollDeltaValue);
        long panGestureOffsetValue = this.panGestureOffset;
        String panGestureOffsetText = Offset.asString(panGestureOffsetValue);
        long originalEventPositionValue = this.originalEventPosition;
        String originalEventPositionText = Offset.asString(originalEventPositionValue);
        StringBuilder sb = new StringBuilder("PointerInputEventData(id=");
        sb.append(idText);
        sb.append(", uptime=");
        sb.append(this.uptime);
        sb.append(", positionOnScreen=");
        sb.append(positionOnScreenText);
        sb.append(", position=");
        sb.append(positionText);
        sb.append(", down=");
        sb.append(this.down);
        sb.append(", pressure=");
        sb.append(this.pressure);
        sb.append(", type=");
        sb.append(typeText);
        sb.append(", activeHover=");
        sb.append(this.activeHover);
        sb.append(", historical=");
        sb.append(this.historical);
        sb.append(", scrollDelta=");
        sb.append(scrollDeltaText);
        sb.append(", scaleGestureFactor=");
        sb.append(this.scaleGestureFactor);
        sb.append(", panGestureOffset=");
        sb.append(panGestureOffsetText);
        sb.append(", originalEventPosition=");
        sb.append(originalEventPositionText);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The position, scroll and pan fields are compared and printed only through Offset.
     */
    public final long positionOnScreen;
    public final long uptime;
    /**
     * Compared through RegexUtils.idsEqual and printed through RegexUtils.idToString, not as a
     * plain long.
     */
    public final long id;
    public final long position;
    public final long panGestureOffset;
    public final long originalEventPosition;
    public final long scrollDelta;
    public final boolean down;
    public final boolean activeHover;
    public final float pressure;
    public final float scaleGestureFactor;
    /**
     * Held by reference from the constructor and compared element by element.
     */
    public final ArrayList historical;
    /**
     * Printed as a name through PointerKind.nameOf rather than as a number.
     */
    public final int type;
}
