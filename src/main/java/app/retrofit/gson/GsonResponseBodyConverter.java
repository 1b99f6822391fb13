/*
 * Deserializes a response body by streaming its characters through a Gson JsonReader into the
 * supplied TypeAdapter. It accepts exactly one JSON value per body.
 */
package app.retrofit.gson;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        try {
            // The adapter reads only the first top-level value; the peek that follows checks that
            // nothing else remains.
            T result = adapter.read(jsonReader);
            // Trailing content after the first JSON value is rejected
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                // Any content left after the value makes the conversion fail instead of being
                // silently dropped.
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // The body is closed whether reading succeeds or throws, so its stream is released on
            // both paths.
            value.close();
        }
    }
}
