/* Stand-in for the RongCloud CallKit (io.rong.callkit.AudioPlugin): the "voice call" button of the chat
 * input panel. There is no call service here, so a call can't ring anyone: starting one reports that
 * the other side did not answer (a toast and a log line) and opens no call screen. */
package io.rong.callkit;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import io.rong.common.RLog;
import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class AudioPlugin implements IPluginModule {
    private static final String TAG = "AudioPlugin";
    public static final String NO_ANSWER = "对方无应答";

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(android.R.drawable.sym_action_call);
    }

    @Override
    public String obtainTitle(Context context) {
        return "语音通话";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        String target = extension == null ? null : extension.getTargetId();
        RLog.i(TAG, "audio call to " + target + ": " + NO_ANSWER);
        Context context = currentFragment == null ? null : currentFragment.getContext();
        if (context != null) Toast.makeText(context, NO_ANSWER, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
