/*
 * Answers metadata lookups by region code or by country calling code. Each call goes through b_2.f
 * with the same AtomicReference c, the metadata path a and the loader b, and then reads the result
 * by key. The one-argument constructor supplies a fixed resource path for a.
 */
package com.zoyi.com.google.i18n.phonenumbers;

import java.util.concurrent.atomic.AtomicReference;

public final class k_2 implements c_2 {

    public final sg.c_2 b;
    public final AtomicReference<b_2.b_3> c = new AtomicReference<>();
    public final String a;

    public k_2(sg.c_2 metadataLoader) {
        this("/com/zoyi/com/google/i18n/phonenumbers/data/SingleFilePhoneNumberMetadataProto", metadataLoader);
    }

    public k_2(String metadataFile, sg.c_2 metadataLoader) {
        this.a = metadataFile;
        this.b = metadataLoader;
    }

    @Override
    public h_2.b_2 a(String regionCode) {
        return b_2.f(c, a, b).b(regionCode);
    }

    @Override
    public h_2.b_2 b(int countryCallingCode) {
        return b_2.f(c, a, b).a(countryCallingCode);
    }

}
