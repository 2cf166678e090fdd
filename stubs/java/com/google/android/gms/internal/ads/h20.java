// Plain stand-in for the Google Mobile Ads internal native ad class (which no registry here serves); called members only.
package com.google.android.gms.internal.ads;

import f3.b_2;
import p2.q_2;
import w2.c3_2;

public class h20 extends b_2 {
    /** Icon, or null. */
    public final g20 c;
    private final String headline;
    private final String body;
    private final String callToAction;
    private final String store;
    private final String price;
    private final String advertiser;
    private final c3_2 media = new c3_2(new ts(), new q_2());

    public h20(String headline, String body, String callToAction, String store, String price,
               String advertiser, g20 icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.store = store;
        this.price = price;
        this.advertiser = advertiser;
        this.c = icon;
    }

    public String c() {
        return headline;
    }

    public String b() {
        return body;
    }

    public String g() {
        return callToAction;
    }

    public String j() {
        return store;
    }

    public String i() {
        return price;
    }

    public String f() {
        return advertiser;
    }

    public c3_2 h() {
        return media;
    }
}
