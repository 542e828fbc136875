/* Stand-in for MVPArms (com.jess.arms): the Glide generated-API entry point, handing on to Glide 4.11. */
package com.jess.arms.http.imageloader.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * {@code GlideArms.with(ctx).asBitmap().load(path).centerCrop().into(w, h).get()} runs on Glide's
 * own RequestManager / RequestBuilder.
 */
public final class GlideArms {
    private GlideArms() {
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        return Glide.get(context);
    }

    /**
     * In this stub, this returns Glide's plain RequestManager. The GlideArms that Glide generates
     * returns its GlideRequests subclass, so the generated request option methods are not
     * available on this chain.
     */
    @NonNull
    public static RequestManager with(@NonNull Context context) {
        return Glide.with(context);
    }

    @NonNull
    public static RequestManager with(@NonNull Activity activity) {
        return Glide.with(activity);
    }

    @NonNull
    public static RequestManager with(@NonNull FragmentActivity activity) {
        return Glide.with(activity);
    }

    @NonNull
    public static RequestManager with(@NonNull Fragment fragment) {
        return Glide.with(fragment);
    }

    @NonNull
    public static RequestManager with(@NonNull View view) {
        return Glide.with(view);
    }
}
