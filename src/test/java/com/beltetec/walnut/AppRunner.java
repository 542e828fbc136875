package com.beltetec.walnut;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The README's start command: starts the API stand-in, launches the app through its launcher intent
 * with the real Application, then does the steps of -Dsteps (comma separated): tap:ID, type:ID:TEXT
 * ($SMS = the last SMS code the server sent), back, wait:SECONDS. After each step it prints the visible
 * view tree and saves a screenshot in target/screens/. Kept out of the default test run (pom.xml).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner extends AppTest {

    private int shot;

    @Test
    public void run() throws IOException {
        System.out.println("API stand-in at " + server.baseUrl());
        host.launch();
        show("start");
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(",")) {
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
                case "back":
                    host.back();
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
        Activity activity = host.top();
        View root = activity.getWindow().getDecorView();
        System.out.println("== after " + step + ": " + activity.getClass().getSimpleName());
        print(root, activity.getResources(), "");
        File dir = new File("target/screens");
        dir.mkdirs();
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(dir, String.format("%02d-%s.png", shot++, step.replaceAll("[^A-Za-z0-9_]+", "_")));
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
