/*
 * Installs a Gson adapter that accepts a string where a NewsCategories object is expected. create
 * returns null for every other type, which lets Gson try its other factories. For NewsCategories
 * it wraps the adapter Gson would otherwise have used, so writing is unchanged and only reading
 * differs.
 */
package com.lanlalin.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.lanlalin.model.newsblogs.Latest.NewsCategories;

import java.io.IOException;

public class NewsCategoriesObjectAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<T> rawType = (Class<T>) type.getRawType();
        if (rawType != NewsCategories.class) {
            return null;
        }
        // getDelegateAdapter skips this factory, which keeps the wrapper from building itself
        // again and recursing.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);

        return (TypeAdapter<T>) new NewsCategoriesObjectAdapter((TypeAdapter<NewsCategories>) delegate);
    }


    public static class NewsCategoriesObjectAdapter extends TypeAdapter<NewsCategories> {
        protected TypeAdapter<NewsCategories> defaultAdapter;

        public NewsCategoriesObjectAdapter(TypeAdapter<NewsCategories> defaultAdapter) {
            this.defaultAdapter = defaultAdapter;
        }

        @Override
        public void write(JsonWriter out, NewsCategories value) throws IOException {
            defaultAdapter.write(out, value);
        }

        @Override
        public NewsCategories read(JsonReader in) throws IOException {
            JsonToken token = in.peek();

            // A plain string instead of an object is treated as missing categories
            if (token == JsonToken.STRING) {
                // The string has to be consumed, or the reader would stay on it and break the
                // enclosing parse.
                in.skipValue();
                return null;
            } else {
                return defaultAdapter.read(in);
            }
        }
    }
}
