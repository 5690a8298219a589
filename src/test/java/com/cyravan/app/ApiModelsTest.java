/*
 * Checks the JSON mapping of the API models with the same settings as the client: which fields are
 * required, which fall back to null or defaults, the snake_case names on the wire, and whether
 * encoding gives the same text back. roundTrip decodes and re-encodes in one step, so each JSON
 * literal passed to it lists fields in declared order and leaves out default values. An input
 * missing a required field is expected to throw SerializationException.
 */
package com.cyravan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.List;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import org.junit.Test;

/** The API models read from and written to JSON with the client's settings (unknown keys ignored). */
public class ApiModelsTest {
    /**
     * Built from Json.Default with unknown keys ignored, matching PlusStore.json, so extra server
     * fields do not fail a decode.
     */
    private static final Json JSON = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    /** Decodes json, checks that encoding gives it back (defaults left out) and returns the value. */
    private static Object roundTrip(KSerializer serializer, String json) {
        Object value = JSON.decodeFromString(serializer, json);
        // Since encoding leaves default values out, an input that spells out a default, or orders
        // its fields differently, fails this comparison.
        assertEquals(json, JSON.encodeToString(serializer, value));
        return value;
    }

    @Test
    public void appConfig() {
        // With every field absent and an unknown key present, the decode succeeds with empty ads
        // and donate sections and no latest version.
        AppConfig empty = (AppConfig) JSON.decodeFromString(AppConfig.Companion.serializer(), "{\"unknown\":1}");
        assertEquals(new AdsConfig(), empty.ads);
        assertEquals(new DonateConfig(), empty.donate);
        assertNull(empty.latest_version);
        // The defaults are dropped on encoding, which leaves an empty object.
        assertEquals("{}", JSON.encodeToString(AppConfig.Companion.serializer(), empty));

        // Wire names are snake_case (image_url, click_url, latest_version), and slots is a map
        // keyed by slot name, here home.
        AppConfig full = (AppConfig) roundTrip(AppConfig.Companion.serializer(), "{\"ads\":{\"enabled\":true,\"slots\":{\"home\":"
                + "{\"image_url\":\"https://ads.test/i.png\",\"click_url\":\"https://ads.test\",\"alt\":\"Ad\",\"width\":320,\"height\":50}}},"
                + "\"donate\":{\"url\":\"https://donate.test\",\"label\":\"Donate\"},\"latest_version\":\"1.2.0\"}");
        AdCreative creative = (AdCreative) full.ads.slots.get("home");
        assertEquals(320, creative.width);
        assertEquals(50, creative.height);
        assertEquals("Donate", full.donate.label);
        // An ad creative lacks no field: without alt it is refused.
        assertThrows(SerializationException.class, () -> JSON.decodeFromString(AdCreative.Companion.serializer(),
                "{\"image_url\":\"i\",\"click_url\":\"c\",\"width\":1,\"height\":1}"));
    }

    @Test
    public void apiResult() {
        ApiResult result = (ApiResult) roundTrip(ApiResult.Companion.serializer(), "{\"platform\":\"site\",\"kind\":\"media\",\"title\":\"T\","
                + "\"author\":\"A\",\"items\":[{\"type\":\"video\",\"title\":\"V\",\"formats\":[{\"format_id\":\"18\",\"ext\":\"mp4\","
                + "\"quality\":\"360p\",\"has_video\":true,\"has_audio\":false,\"delivery\":\"direct\",\"url\":\"https://cdn.test/18\",\"filesize\":1000}]}]}");
        ApiFormat format = (ApiFormat) ((ApiMediaItem) result.items.get(0)).formats.get(0);
        // filesize decodes as a boxed Long, so it is compared with Long.valueOf rather than an
        // int.
        assertEquals(Long.valueOf(1000), format.filesize);
        assertEquals("360p", format.quality);

        // author, item title, format url and filesize may be absent, and each then becomes null.
        ApiResult sparse = (ApiResult) JSON.decodeFromString(ApiResult.Companion.serializer(), "{\"platform\":\"site\",\"kind\":\"media\","
                + "\"title\":\"T\",\"items\":[{\"type\":\"audio\",\"formats\":[{\"format_id\":\"a\",\"ext\":\"m4a\",\"quality\":\"128k\","
                + "\"has_video\":false,\"has_audio\":true,\"delivery\":\"direct\"}]}]}");
        assertNull(sparse.author);
        ApiMediaItem item = (ApiMediaItem) sparse.items.get(0);
        assertNull(item.title);
        assertNull(((ApiFormat) item.formats.get(0)).url);
        assertNull(((ApiFormat) item.formats.get(0)).filesize);
        // A result without items gets an empty list rather than null.
        assertEquals(List.of(), ((ApiResult) JSON.decodeFromString(ApiResult.Companion.serializer(),
                "{\"platform\":\"p\",\"kind\":\"k\",\"title\":\"t\"}")).items);

        // title is required, so without it the decode throws.
        assertThrows(SerializationException.class, () -> JSON.decodeFromString(ApiResult.Companion.serializer(),
                "{\"platform\":\"p\",\"kind\":\"k\"}"));
        assertThrows(SerializationException.class, () -> JSON.decodeFromString(ApiFormat.Companion.serializer(),
                "{\"format_id\":\"a\",\"ext\":\"m4a\",\"quality\":\"q\",\"has_video\":false,\"has_audio\":true}"));
    }

    @Test
    public void plus() {
        // expires_at is optional and null when absent, while active is required.
        assertNull(((PlusStatus) roundTrip(PlusStatus.Companion.serializer(), "{\"active\":false}")).expiresAt);
        assertEquals("2030-01-01", ((PlusStatus) roundTrip(PlusStatus.Companion.serializer(),
                "{\"active\":true,\"expires_at\":\"2030-01-01\"}")).expiresAt);
        assertEquals("K-1", ((PlusLicense) roundTrip(PlusLicense.Companion.serializer(), "{\"license_key\":\"K-1\"}")).licenseKey);
        assertThrows(SerializationException.class, () -> JSON.decodeFromString(PlusLicense.Companion.serializer(), "{\"expires_at\":\"x\"}"));
        assertThrows(SerializationException.class, () -> JSON.decodeFromString(PlusStatus.Companion.serializer(), "{}"));
    }

    @Test
    public void requestsAndErrors() {
        // RedeemBody writes its value under the key code.
        assertEquals("{\"code\":\"ABC-123\"}", JSON.encodeToString(RedeemBody.Companion.serializer(), new RedeemBody("ABC-123")));
        assertEquals("{\"url\":\"https://site.test/v\",\"lang\":\"en\"}",
                JSON.encodeToString(ResolveRequest.Companion.serializer(), new ResolveRequest("https://site.test/v", "en")));
        // lang is required, so a resolve request without it cannot be read back.
        assertThrows(SerializationException.class, () -> JSON.decodeFromString(ResolveRequest.Companion.serializer(), "{\"url\":\"u\"}"));

        ApiErrorBody body = (ApiErrorBody) roundTrip(ApiErrorBody.Companion.serializer(), "{\"error\":{\"code\":\"invalid_url\"}}");
        assertEquals("invalid_url", body.error.code);
        // A body without error decodes with error set to null; io then throws ApiException with
        // http_ and the status, for example http_500 for a 500 answer.
        assertNull(((ApiErrorBody) JSON.decodeFromString(ApiErrorBody.Companion.serializer(), "{\"detail\":\"x\"}")).error);
        // An error object without code gives a null code, which io also turns into http_ plus the
        // status.
        assertNull(((ApiErrorBody) JSON.decodeFromString(ApiErrorBody.Companion.serializer(), "{\"error\":{}}")).error.code);
    }
}
