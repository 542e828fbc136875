package com.beltetec.walnut;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part under Robolectric: starts the Activities the app asks for (through the manifest),
 * closes finished ones and hands results back, and lets the main looper run while the app works.
 */
public class Host {

    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
    }

    private final List<Entry> stack = new ArrayList<>();

    /** Starts the app as the launcher does: the launcher intent of the package, resolved by the manifest. */
    public Host launch() {
        Application app = RuntimeEnvironment.getApplication();
        // the user allows what the app asks for
        try {
            String[] permissions = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowOf(app).grantPermissions(permissions);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(intent, -1);
        settle();
        return this;
    }

    /** Closes every activity, newest first, as when the app's task ends. */
    public void finishAll() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i).controller;
            controller.get().finish();
            controller.pause().stop().destroy();
        }
        stack.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    public List<Activity> activities() {
        List<Activity> list = new ArrayList<>();
        for (Entry e : stack) {
            list.add(e.controller.get());
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, int requestCode) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                throw new IllegalStateException("no activity for " + intent);
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            intent.setComponent(component);
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).controller.pause();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            stack.add(new Entry(controller, requestCode));
            controller.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Delivers an intent from outside the app (a deep link another app opens): an open singleTask or
     * singleTop activity it resolves to gets it through onNewIntent (singleTask first closes the
     * activities above it); otherwise the activity starts anew.
     */
    public void deliver(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            throw new IllegalStateException("no activity for " + intent);
        }
        int mode = info.activityInfo.launchMode;
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry entry = stack.get(i);
            boolean single = mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK
                    || mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_INSTANCE
                    || (mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP && i == stack.size() - 1);
            if (single && entry.controller.get().getClass().getName().equals(info.activityInfo.name)) {
                boolean covered = stack.size() > i + 1;
                while (stack.size() > i + 1) {
                    Entry above = stack.remove(stack.size() - 1);
                    above.controller.get().finish();
                    above.controller.pause().stop().destroy();
                }
                if (covered) {
                    entry.controller.resume();
                }
                entry.controller.newIntent(intent);
                settle();
                return;
            }
        }
        start(intent, -1);
        settle();
    }

    /** Runs the main looper, starts what was asked, closes what finished, until nothing changes. */
    public void settle() {
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            Activity top = top();
            if (top != null) {
                ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
                if (next != null) {
                    start(next.intent, next.requestCode);
                    changed = true;
                }
            }
            for (int i = stack.size() - 1; i >= 0 && !changed; i--) {
                Entry entry = stack.get(i);
                Activity activity = entry.controller.get();
                if (activity.isFinishing()) {
                    ShadowActivity shadow = shadowOf(activity);
                    int resultCode = shadow.getResultCode();
                    Intent data = shadow.getResultIntent();
                    boolean wasTop = i == stack.size() - 1;
                    entry.controller.pause().stop().destroy();
                    stack.remove(i);
                    if (i > 0 && entry.requestCode >= 0) {
                        shadowOf(stack.get(i - 1).controller.get()).receiveResult(entry.controller.getIntent(), resultCode, data);
                    }
                    if (wasTop && !stack.isEmpty()) {
                        stack.get(stack.size() - 1).controller.resume();
                    }
                    changed = true;
                }
            }
            if (!changed) {
                return;
            }
        }
    }

    /** Lets the app work (network on other threads) until the condition holds or the time is up. */
    public boolean waitFor(BooleanSupplier condition, long millis) {
        long deadline = System.currentTimeMillis() + millis;
        while (true) {
            settle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    public void waitMillis(long millis) {
        waitFor(() -> false, millis);
    }

    /** The windows shown over the top activity, bottom to top: its own, then its dialogs, popups and sheets. */
    public List<View> windows() {
        Activity activity = top();
        View decor = activity.getWindow().getDecorView();
        List<View> shown = new ArrayList<>();
        shown.add(decor);
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root != decor && root.getVisibility() == View.VISIBLE && activityOf(root.getContext()) == activity) {
                shown.add(root);
            }
        }
        return shown;
    }

    /** The topmost window: a shown dialog, popup or bottom sheet, else the top activity's. */
    public View window() {
        List<View> windows = windows();
        return windows.get(windows.size() - 1);
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** What a window shows: its Activity, or the class of its dialog or popup. */
    public String windowName(View window) {
        if (window == top().getWindow().getDecorView()) {
            return top().getClass().getSimpleName();
        }
        Object owner;
        try {
            // a dialog's (or sheet's) decor view keeps its Window, whose callback is the dialog;
            // a popup's decor view is an inner class of its PopupWindow
            java.lang.reflect.Field field = window instanceof com.android.internal.policy.DecorView
                    ? window.getClass().getDeclaredField("mWindow") : window.getClass().getDeclaredField("this$0");
            field.setAccessible(true);
            owner = field.get(window);
        } catch (ReflectiveOperationException e) {
            return "window " + window.getClass().getSimpleName();
        }
        if (owner instanceof Window) {
            owner = ((Window) owner).getCallback();
        }
        String kind = owner instanceof Dialog ? "dialog " : "popup ";
        String name = owner.getClass().getSimpleName();
        return kind + (name.isEmpty() ? owner.getClass().getName() : name);
    }

    /**
     * The visible view in the topmost window with this id name or showing this text in quotes
     * ("\"举报\""; an empty field by its hint); "#N" after either takes the N-th match (tv_name#2).
     * Views paged or scrolled out of the window count only when none in it matches.
     */
    public View view(String name) {
        View window = window();
        int n = 1;
        int hash = name.lastIndexOf('#');
        if (hash > 0 && name.substring(hash + 1).matches("[0-9]+")) {
            n = Integer.parseInt(name.substring(hash + 1));
            name = name.substring(0, hash);
        }
        Predicate<View> match;
        if (name.length() >= 2 && name.startsWith("\"") && name.endsWith("\"")) {
            String text = name.substring(1, name.length() - 1);
            match = v -> v instanceof TextView && (text.contentEquals(((TextView) v).getText())
                    || ((TextView) v).getText().length() == 0 && ((TextView) v).getHint() != null
                    && text.contentEquals(((TextView) v).getHint()));
        } else {
            Activity activity = top();
            int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
            if (id == 0) {
                throw new IllegalArgumentException("no id " + name);
            }
            match = v -> v.getId() == id;
        }
        List<View> found = new ArrayList<>();
        findVisible(window, match, found);
        List<View> inWindow = new ArrayList<>();
        for (View v : found) {
            if (v.getWidth() == 0 || v.getGlobalVisibleRect(new Rect())) {
                inWindow.add(v);
            }
        }
        if (!inWindow.isEmpty()) {
            found = inWindow;
        }
        if (found.size() < n) {
            throw new IllegalStateException("no visible view " + name + (n > 1 ? "#" + n : "") + " in " + windowName(window));
        }
        return found.get(n - 1);
    }

    private static void findVisible(View view, Predicate<View> match, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (match.test(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findVisible(group.getChildAt(i), match, found);
            }
        }
    }

    /** Taps the view as a finger does: a view that takes no click passes it to its nearest parent that does (a list's row). */
    public void tap(String name) {
        View view = view(name);
        for (View v = view; ; v = (View) v.getParent()) {
            if (v.hasOnClickListeners() || v.isClickable()) {
                if (v.isEnabled()) {
                    v.performClick();
                }
                break;
            }
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                break;
            }
            if (!(v.getParent() instanceof View)) {
                throw new IllegalStateException(name + " has no click handler");
            }
        }
        settle();
    }

    public void type(String name, String text) {
        View view = view(name);
        ((EditText) view).setText(text);
        settle();
    }

    /** Scrolls the named list or scroll view (or the one holding the named view) to its end, as a finger does. */
    public void scroll(String name) {
        View view = view(name);
        while (!(view instanceof AbsListView || view instanceof RecyclerView || view instanceof ScrollView
                || view instanceof NestedScrollView)) {
            if (!(view.getParent() instanceof View)) {
                throw new IllegalStateException("nothing to scroll at " + name);
            }
            view = (View) view.getParent();
        }
        for (int step = 0; step < 100 && view.canScrollVertically(1); step++) {
            int dy = Math.max(50, view.getHeight() / 2);
            if (view instanceof AbsListView) {
                ((AbsListView) view).scrollListBy(dy);
            } else {
                view.scrollBy(0, dy);
            }
            settle();
        }
    }

    /** Back on the topmost window: a dialog or popup takes the back key (and closes), else the activity. */
    public void back() {
        View window = window();
        if (window == top().getWindow().getDecorView()) {
            top().onBackPressed();
        } else {
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        settle();
    }

    /** All visible texts of the top activity's window, in order. */
    public String texts() {
        StringBuilder out = new StringBuilder();
        collect(top().getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
