/*
 * Runs as a coroutine body in one of two modes, chosen by kind. Mode 0 creates a text
 * classification session for a TextClassifierHolder and stores it on the holder. Mode 1 looks up
 * stream details for the input string and builds the formats offered for it: merged
 * video-plus-audio pairs, then direct streams that already contain audio, then audio-only streams.
 * All are wrapped in an ApiResult. Lookup failures become MediaLookupException codes. Each invoke
 * first builds a fresh instance through create, then runs invokeSuspend on that copy.
 */
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import com.cyravan.app.ApiFormat;
import com.cyravan.app.ApiMediaItem;
import com.cyravan.app.ApiResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class MediaFormatFetcher extends SuspendContinuation implements SuspendBlock {
    public final byte kind;
    public final Object input;

    /**
     * Input must be a TextClassifierHolder when kind is 0 and a String otherwise, because create
     * and invokeSuspend cast it that way.
     */
    public MediaFormatFetcher(Object input, Continuation completionContinuation, byte kind) {
        super(2, completionContinuation);
        this.kind = kind;
        this.input = input;
    }

    public static boolean isHttpsStream(StreamEntry stream) {
        return stream.urlBased && stream.deliveryType == 1 && stream.url.startsWith("https://");
    }

    @Override // unnamed.SuspendBlock
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        switch (b) {
            case 0:
                // The scope is passed to create, which does not read it; only the completion
                // continuation and this instance's input and kind carry over.
                return ((MediaFormatFetcher) create(completion, scope)).invokeSuspend(unit);
            default:
                return ((MediaFormatFetcher) create(completion, scope)).invokeSuspend(unit);
        }
    }

    @Override // unnamed.SuspendContinuation
    public final Continuation create(Continuation completionContinuation, Object obj) {
        byte b = this.kind;
        Object value = this.input;
        switch (b) {
            case 0:
                return new MediaFormatFetcher((TextClassifierHolder) value, completionContinuation, (byte) 0);
            default:
                return new MediaFormatFetcher((String) value, completionContinuation, (byte) 1);
        }
    }

    @Override // unnamed.SuspendContinuation
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    CoroutineIntrinsics.throwOnFailure(obj);
                    TextClassifierHolder holder = (TextClassifierHolder) this.input;
                    Context context = holder.context;
                    TextSourceType textType = holder.textType;
                    TextClassificationManager textClassificationManager = (TextClassificationManager) context.getSystemService(TextClassificationManager.class);
                    int ordinal = textType.ordinal();
                    String str;
                    // Ordinal 0 selects the "edittext" widget type and 1 selects "textview". Any
                    // other ordinal is reported, and the coroutine returns null without creating a
                    // session.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Logger.reportUnexpected();
                            return null;
                        }
                        str = "textview";
                    } else {
                        str = "edittext";
                    }
                    TextClassifier classificationSession = textClassificationManager.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(), str).build());
                    // The session is kept on the holder and also returned as the coroutine's
                    // result.
                    holder.classifier = classificationSession;
                    return classificationSession;
                default:
                    CoroutineIntrinsics.throwOnFailure(obj);
                    ExtractorSetup setup = ExtractorSetup.INSTANCE;
                    // The first check skips the lock once setup has run. The second check, inside
                    // the lock, makes the bootstrap run only once even when two lookups start
                    // together.
                    if (!ExtractorSetup.initialized) {
                        synchronized (setup) {
                            if (!ExtractorSetup.initialized) {
                                ExtractorBootstrap.initialize();
                                ExtractorSetup.initialized = true;
                            }
                        }
                    }
                    StreamDetails details;
                    // The catch clauses run from specific to general. An ApiException is a
                    // ContentMissingException, so it maps to "not_found". Any other IOException
                    // maps to "network", and anything else to "upstream_error".
                    try {
                        details = StreamDetails.fetch(ExtractorSetup.service, (String) this.input);
                    } catch (AgeRestrictionException e) {
                        throw new MediaLookupException("age_restricted");
                    } catch (GeoRestrictionException e) {
                        throw new MediaLookupException("geo_blocked");
                    } catch (PrivateVideoException e) {
                        throw new MediaLookupException("private_content");
                    } catch (ContentMissingException e) {
                        throw new MediaLookupException("not_found");
                    } catch (BotCheckException e) {
                        throw new MediaLookupException("bot_check");
                    } catch (IOException e) {
                        throw new MediaLookupException("network");
                    } catch (Exception e) {
                        throw new MediaLookupException("upstream_error");
                    }
                    int streamType = details.streamType;
                    if (streamType == 4 || streamType == 5) {
                        throw new MediaLookupException("live_not_supported");
                    }
                    // Only M4A audio over HTTPS is kept. After sorting with comparator kind 9, the
                    // first entry becomes bestAudio, and every merged format pairs with it.
                    ArrayList audioCandidates = new ArrayList();
                    for (Object item : details.audioStreams) {
                        AudioEntry audioStream = (AudioEntry) item;
                        if (isHttpsStream(audioStream) && audioStream.format == ContainerFormat.M4A) {
                            audioCandidates.add(item);
                        }
                    }
                    List sortedAudio = CollectionsKt.sortedWith(audioCandidates, new FormatComparator((byte) 9));
                    AudioEntry bestAudio = (AudioEntry) CollectionsKt.firstOrNull(sortedAudio);
                    Collection merged = CollectionsKt.emptyList();
                    // With no qualifying audio, merged stays empty and video-only streams are
                    // never examined.
                    if (bestAudio != null) {
                        ArrayList videoCandidates = new ArrayList();
                        for (Object item : details.videoOnlyStreams) {
                            VideoEntry videoStream = (VideoEntry) item;
                            if (isHttpsStream(videoStream) && videoStream.format == ContainerFormat.MPEG_4) {
                                String codec = videoStream.codec;
                                if (codec != null && codec.startsWith("avc1")) {
                                    int height = videoStream.height;
                                    // Height must be from 480 up to 1080 inclusive; for example,
                                    // 1080 is kept while 360 and 1440 are dropped.
                                    if (480 <= height && height < 1081) {
                                        videoCandidates.add(item);
                                    }
                                }
                            }
                        }
                        List sortedVideo = CollectionsKt.sortedWith(videoCandidates, new FormatComparator((byte) 11));
                        // one video stream per height
                        HashSet seenHeights = new HashSet();
                        ArrayList distinctVideo = new ArrayList();
                        for (Object item : sortedVideo) {
                            // Deduplication runs after sorting, so for each height the stream kept
                            // is the first one in comparator kind 11 order.
                            if (seenHeights.add(new Integer(((VideoEntry) item).height))) {
                                distinctVideo.add(item);
                            }
                        }
                        ArrayList mergedFormats = new ArrayList(CollectionsKt.collectionSizeOrDefault(distinctVideo, 10));
                        for (Object item : distinctVideo) {
                            VideoEntry videoStream = (VideoEntry) item;
                            // Each merged format carries both the video URL and bestAudio's URL,
                            // and its delivery kind is "merge".
                            String formatId = StringFormat.join("yt-", videoStream.formatId, "+", bestAudio.formatId);
                            String resolution = videoStream.resolution;
                            // A stream without a resolution throws NullPointerException. The outer
                            // catch rethrows it unchanged, so the whole lookup fails.
                            Objects.requireNonNull(resolution);
                            mergedFormats.add(new ApiFormat(formatId, "mp4", resolution, true, "merge", videoStream.url, bestAudio.url, 128));
                        }
                        merged = mergedFormats;
                    }
                    ArrayList muxedCandidates = new ArrayList();
                    // These streams are kept whatever their container, provided they are HTTPS.
                    // Their order comes from comparator kind 10.
                    for (Object item : details.videoStreams) {
                        if (isHttpsStream((VideoEntry) item)) {
                            muxedCandidates.add(item);
                        }
                    }
                    List sortedMuxed = CollectionsKt.sortedWith(muxedCandidates, new FormatComparator((byte) 10));
                    ArrayList muxedFormats = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedMuxed, 10));
                    for (Object item : sortedMuxed) {
                        VideoEntry videoStream = (VideoEntry) item;
                        String formatId = StringFormat.withPrefix(videoStream.formatId, "yt-");
                        ContainerFormat format = videoStream.format;
                        // A null container falls back to the "mp4" extension.
                        String extension = format == null ? "mp4" : format.suffix;
                        String resolution = videoStream.resolution;
                        Objects.requireNonNull(resolution);
                        muxedFormats.add(new ApiFormat(formatId, extension, resolution, true, "direct", videoStream.url, null, 384));
                    }
                    // one audio stream per bitrate
                    HashSet seenBitrates = new HashSet();
                    ArrayList distinctAudio = new ArrayList();
                    // This walks sortedAudio, so the stream kept for each bitrate is the first one
                    // in comparator kind 9 order.
                    Iterator it = sortedAudio.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        if (seenBitrates.add(new Integer(((AudioEntry) next).bitrate))) {
                            distinctAudio.add(next);
                        }
                    }
                    ArrayList audioFormats = new ArrayList(CollectionsKt.collectionSizeOrDefault(distinctAudio, 10));
                    Iterator it2 = distinctAudio.iterator();
                    while (it2.hasNext()) {
                        AudioEntry audioStream = (AudioEntry) it2.next();
                        String formatId = StringFormat.withPrefix(audioStream.formatId, "yt-");
                        int bitrate = audioStream.bitrate;
                        // A positive bitrate is shown as a label such as "128 kbps". A bitrate of
                        // 0 or less falls back to the stream's own quality text, and a null
                        // quality throws.
                        String quality = bitrate > 0 ? bitrate + " kbps" : audioStream.quality;
                        Objects.requireNonNull(quality);
                        audioFormats.add(new ApiFormat(formatId, "m4a", quality, false, "direct", audioStream.url, null, 384));
                    }
                    // skip direct formats whose quality is already offered as a merged format
                    ArrayList filteredMuxed = new ArrayList();
                    for (Object item : muxedFormats) {
                        ApiFormat apiFormat = (ApiFormat) item;
                        if (!merged.isEmpty()) {
                            // The inner loop breaks without adding on the first merged format with
                            // the same quality string, and adds the direct format only after every
                            // merged format has been checked. For example, a 720p merged format
                            // hides a 720p direct one.
                            Iterator it3 = merged.iterator();
                            while (true) {
                                if (it3.hasNext()) {
                                    if (Intrinsics.areEqual(((ApiFormat) it3.next()).quality, apiFormat.quality)) {
                                        break;
                                    }
                                } else {
                                    filteredMuxed.add(item);
                                    break;
                                }
                            }
                        } else {
                            filteredMuxed.add(item);
                        }
                    }
                    // The final order is merged formats, then the remaining direct formats, then
                    // audio-only formats. If all three lists are empty, the lookup fails with
                    // "no_media".
                    List allFormats = CollectionsKt.plus(CollectionsKt.plus(merged, filteredMuxed), audioFormats);
                    if (allFormats.isEmpty()) {
                        throw new MediaLookupException("no_media");
                    }
                    String title = details.title;
                    Objects.requireNonNull(title);
                    // The result holds a single media item named after the title, with its own
                    // ArrayList copy of the formats.
                    return new ApiResult(title, details.thumbnailUrl, CollectionsKt.listOf(new ApiMediaItem(details.title, new ArrayList(allFormats))));
            }
        } catch (Throwable thrown) {
            // Every throwable, including MediaLookupException and NullPointerException, leaves
            // unchanged; checked ones pass without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as it is. The RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
