/*
 * Boots the app as a launcher tap would and follows each screen's startActivity for up to ten
 * hops, then draws the last screen. Each hop idles four seconds of the main-looper clock so
 * delayed tasks fire, takes the intent the current activity started, loads its class by name and
 * builds and resumes it from that intent. A class that cannot be loaded ends the walk with a
 * printed note, not a failure.
 */
package com.peltara.eduai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start: plays Android's part under Robolectric. The Application named by the manifest is
 * created by Robolectric; then the manifest's launcher activity is started and the main looper
 * idled (through the splash timers) while each screen hands over to the next. Prints the
 * activity now showing and writes target/start.png. Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        // Only the first launcher match is used; with none, launcher stays null and load makes the
        // test return early.
        String launcher = found.isEmpty() ? null : found.get(0).activityInfo.name;
        Class<? extends Activity> cls = load(launcher);
        if (cls == null) {
            System.out.println("launcher " + launcher + " is not in the build yet (build/staging.txt)");
            return;
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, main).setup();
        Activity showing = controller.get();
        // The cap of ten stops the walk if screens keep starting one another.
        for (int hop = 0; hop < 10; hop++) {
            // Runs every posted or delayed task due within the next four seconds, such as a splash
            // timer starting the next screen.
            shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS);
            // Pops the next intent from the showing activity's shadow; earlier screens are not
            // asked again.
            Intent next = shadowOf(showing).getNextStartedActivity();
            if (next == null || next.getComponent() == null) break;
            Class<? extends Activity> nextCls = load(next.getComponent().getClassName());
            if (nextCls == null) {
                System.out.println("next screen " + next.getComponent().getClassName() + " is not in the build yet");
                break;
            }
            System.out.println(cls.getSimpleName() + " -> " + nextCls.getSimpleName());
            cls = nextCls;
            // Building from the captured intent gives the next screen its extras, as a real start
            // would.
            showing = Robolectric.buildActivity(nextCls, next).setup().get();
        }
        // One more idle runs what the last screen posted during setup before it is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("showing: " + showing.getClass().getName());
        View root = showing.getWindow().getDecorView();
        int w = 1080, h = 1920;
        // A fixed 1080x1920 layout gives the screenshot a known size, whatever display Robolectric
        // reports.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory; if target is missing, the stream constructor throws
        // FileNotFoundException.
        File out = new File("target/start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> load(String name) {
        if (name == null) return null;
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
