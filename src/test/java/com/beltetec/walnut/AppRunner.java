package com.beltetec.walnut;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: starts the API stand-in, launches the app through its launcher intent
 * with the real Application, then does the steps of -Dsteps (comma separated): tap:ID, type:ID:TEXT
 * ($SMS = the last SMS code the server sent), scroll:ID, search:ID (the keyboard's search key), back,
 * wait:SECONDS, api:MOBILE:PATH:JSON (another phone of that user calls the API stand-in), pick:FILE (the
 * gallery the app opened closes with that file picked: NAME.png, NAME.mp4 or NAME.mp3), where ID is an
 * id name or a quoted text, with #N for the N-th match, in the topmost window (dialog, popup, else the Activity).
 * -Dsim=NUMBER gives the phone a SIM with that number. After each step it prints a new toast and the
 * topmost window's visible view tree and saves a screenshot of the windows in target/screens/. GIFs
 * play as in the golden-egg test (android-gif-drawable's decoder shadowed). Kept out of the default
 * test run (pom.xml).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "pl.droidsonroids.gif", shadows = ShadowGifInfoHandle.class)
public class AppRunner extends AppTest {

    private int shot;
    private int toasts;

    @Test
    public void run() throws Exception {
        System.out.println("API stand-in at " + server.baseUrl());
        String sim = System.getProperty("sim");
        if (sim != null) {
            shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
                    .setLine1Number(sim);
        }
        host.launch();
        show("start");
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(",(?![^{]*})")) { // a JSON body's commas stay in its step
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            String[] parts = step.split(":", 3);
            switch (parts[0]) {
                case "tap":
                    host.tap(parts[1]);
                    break;
                case "type":
                    String text = parts.length > 2 ? parts[2] : "";
                    if (text.equals("$SMS")) {
                        text = lastSms();
                    }
                    host.type(parts[1], text);
                    break;
                case "scroll":
                    host.scroll(parts[1]);
                    break;
                case "back":
                    host.back();
                    break;
                case "search": // the keyboard's search key on a field
                    ((TextView) host.view(parts[1])).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
                    host.settle();
                    break;
                case "api": // another phone: api:MOBILE:PATH:JSON
                    String[] call = parts[2].split(":", 2);
                    System.out.println("answer " + callAs(otherPhone(parts[1]), call[0], call[1]));
                    break;
                case "pick": // the gallery the app opened closes with this file picked: NAME.png, NAME.mp4 or NAME.mp3
                    String name = parts[1];
                    String mimeType = name.endsWith(".png") ? "image/png" : name.endsWith(".mp4") ? "video/mp4" : "audio/mpeg";
                    pickInGallery(mimeType.startsWith("image/") ? phonePicture(name)
                            : phoneFile(name, new byte[]{0, 0, 0, 8, 'f', 't', 'y', 'p'}), mimeType);
                    break;
                case "wait":
                    host.waitMillis((long) (Double.parseDouble(parts[1]) * 1000));
                    break;
                default:
                    throw new IllegalArgumentException("unknown step " + step);
            }
            host.waitMillis(300);
            show(step);
        }
    }

    private String lastSms() {
        View phone = host.view("et_phone");
        return server.store().lastSmsCode(((TextView) phone).getText().toString().trim());
    }

    private void show(String step) throws IOException {
        List<View> windows = host.windows();
        View window = windows.get(windows.size() - 1);
        System.out.println("== after " + step + ": " + host.windowName(window));
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast \"" + ShadowToast.getTextOfLatestToast() + '"');
        }
        print(window, host.top().getResources(), "");
        File dir = new File("target/screens");
        dir.mkdirs();
        View root = windows.get(0);
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // the dialogs and popups above, each where its window is, over the dim it asks for
        Map<IBinder, Rect> frames = new HashMap<>();
        for (View above : windows.subList(1, windows.size())) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) above.getLayoutParams();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
            }
            // the host lays each window out at the top left; the window manager puts it by its gravity,
            // a popup relative to the window it belongs to
            Rect frame = new Rect();
            Gravity.apply(Gravity.getAbsoluteGravity(params.gravity, View.LAYOUT_DIRECTION_LTR), above.getWidth(),
                    above.getHeight(), new Rect(0, 0, width, height), params.x, params.y, frame);
            Rect parent = frames.get(params.token);
            if (parent != null && params.type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW
                    && params.type <= WindowManager.LayoutParams.LAST_SUB_WINDOW) {
                frame.offset(parent.left, parent.top);
            }
            frames.put(above.getWindowToken(), frame);
            canvas.save();
            canvas.translate(frame.left, frame.top);
            above.draw(canvas);
            canvas.restore();
        }
        File file = new File(dir, String.format("%02d-%s.png", shot++, step.replaceAll("[^\\p{L}\\p{N}_]+", "_")));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot " + file.getPath());
    }

    private static void print(View view, Resources res, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(res.getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException ignored) {
                // an id made at run time has no name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), res, indent + "  ");
            }
        }
    }
}
