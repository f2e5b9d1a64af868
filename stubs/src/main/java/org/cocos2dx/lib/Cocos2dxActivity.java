// Stand-in for the Cocos2d-x engine's activity (org.cocos2dx.lib, not on any registry): no engine
// and no GL surface. It sets a plain frame (mFrameLayout) as the content view and keeps a
// "GLThread" of its own: runOnGLThread queues work there, held while the activity is paused and
// run after it resumes, as the engine's GL thread does. It is a FragmentActivity, so it is a
// LifecycleOwner.
package org.cocos2dx.lib;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxActivity extends FragmentActivity {
    private static Context sContext;

    protected FrameLayout mFrameLayout;
    private HandlerThread glThread;
    private Handler glHandler;
    private final List<Runnable> pausedQueue = new ArrayList<>();
    private boolean paused = true;

    public static Context getContext() {
        return sContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
        glThread = new HandlerThread("GLThread");
        glThread.start();
        glHandler = new Handler(glThread.getLooper());
        init();
    }

    public void init() {
        mFrameLayout = new FrameLayout(this);
        mFrameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View surface = new View(this);
        mFrameLayout.addView(surface, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(mFrameLayout);
    }

    public void runOnGLThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        synchronized (pausedQueue) {
            if (paused || glHandler == null) {
                pausedQueue.add(runnable);
                return;
            }
        }
        glHandler.post(runnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        List<Runnable> queued;
        synchronized (pausedQueue) {
            paused = false;
            queued = new ArrayList<>(pausedQueue);
            pausedQueue.clear();
        }
        for (Runnable r : queued) {
            glHandler.post(r);
        }
    }

    @Override
    protected void onPause() {
        synchronized (pausedQueue) {
            paused = true;
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        synchronized (pausedQueue) {
            pausedQueue.clear();
        }
        if (glThread != null) {
            glThread.quitSafely();
        }
        if (sContext == this) {
            sContext = null;
        }
        super.onDestroy();
    }
}
