/*
 * Supplies Retrofit's built-in converters. Request bodies already of type RequestBody pass through
 * unchanged, while response bodies are handed back through a_2 or c_2, discarded into Void or
 * Unit, or declined with null so a later factory can try.
 */
package retrofit2;

import http.Streaming;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class b_2 extends Converter.Factory {
   @Override
   @Nullable
   public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
      // Returns the identity converter b_3 when d0_2.h(type) is RequestBody or a subclass of it,
      // and null otherwise.
      return RequestBody.class.isAssignableFrom(d0_2.h(type)) ? b_3.a : null;
   }

   @Override
   @Nullable
   public Converter<ResponseBody, ?> d(Type type, Annotation[] annotations, Retrofit retrofit) {
      // Compares with ==, so only the exact ResponseBody class matches here. The Streaming check
      // then chooses c_2, which returns the body untouched, over a_2.
      if (type == ResponseBody.class) {
         Converter<ResponseBody, ResponseBody> converter;
         if (d0_2.l(annotations, Streaming.class)) {
            converter = c_2.a;
         } else {
            converter = a_2.a;
         }

         return converter;
      } else if (type == Void.class) {
         return f_2.a;
      } else {
         // Reached only for types other than ResponseBody and Void; e_2 is chosen when
         // d0_2.m(type) is true.
         return d0_2.m(type) ? e_2.a : null;
      }
   }

   public static final class a_2 implements Converter<ResponseBody, ResponseBody> {
      public static final a_2 a = new a_2();

      @Override
      public ResponseBody convert(ResponseBody value) throws IOException {
         ResponseBody buffered;
         // The finally block closes the incoming body even when d0_2.a throws, so the caller only
         // ever receives the result of d0_2.a.
         try {
            buffered = d0_2.a(value);
         } finally {
            value.close();
         }

         return buffered;
      }
   }

   public static final class b_3 implements Converter<RequestBody, RequestBody> {
      public static final b_3 a = new b_3();

      @Override
      public RequestBody convert(RequestBody value) {
         return value;
      }
   }

   public static final class c_2 implements Converter<ResponseBody, ResponseBody> {
      public static final c_2 a = new c_2();

      @Override
      public ResponseBody convert(ResponseBody value) {
         // Leaves the body open; whoever consumes the result must close it.
         return value;
      }
   }

   public static final class d_2 implements Converter<Object, String> {
      public static final d_2 a = new d_2();

      @Override
      public String convert(Object value) {
         return value.toString();
      }
   }

   public static final class e_2 implements Converter<ResponseBody, Unit> {
      public static final e_2 a = new e_2();

      @Override
      public Unit convert(ResponseBody value) {
         value.close();
         return Unit.a;
      }
   }

   public static final class f_2 implements Converter<ResponseBody, Void> {
      public static final f_2 a = new f_2();

      @Override
      public Void convert(ResponseBody value) {
         // Closes the body unread and returns null, the only value a Void can hold.
         value.close();
         return null;
      }
   }
}
