/*
 * Serializes a value to a UTF-8 JSON request body through the supplied TypeAdapter. Gson is used
 * only to create the JsonWriter, so that Gson's writer settings apply to the output.
 */
package app.retrofit.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    /**
     * Content type attached to every body this converter produces.
     */
    public static final MediaType jsonMediaType =
        MediaType.get("application/json; charset=UTF-8");

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing flushes the JSON writer and the UTF-8 OutputStreamWriter into the buffer;
        // reading the bytes before this could miss output still held in the writers.
        jsonWriter.close();
        // readByteString drains the buffer into an immutable ByteString that becomes the body
        // content.
        return RequestBody.create(jsonMediaType, buffer.readByteString());
    }
}
