// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2, the 2.8/2.9 API the app calls; only
// 2.19 is served): a plain player frame (no video surface). It inflates the layout named by the
// "player_layout_id" attribute and uses its exo_content_frame, exo_subtitles and exo_controller
// (or exo_controller_placeholder) views when the app declares those ids; without a layout it makes
// a content frame, a subtitle view and a control view itself. It passes the player to the control
// view and subtitles to the subtitle view, and shows the controls as the library does: on touch,
// and for good while the player is idle, ended or paused.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.PlaybackPreparer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

public class PlayerView extends FrameLayout {
    private final AspectRatioFrameLayout contentFrame;
    private final SubtitleView subtitleView;
    private final PlayerControlView controller;
    /**
     * Only playback state changes are handled. Unlike ExoPlayer, no video size reaches the content
     * frame, so its aspect ratio is never set and it shows no video.
     */
    private final Player.EventListener componentListener = new Player.EventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            maybeShowController(false);
        }
    };
    private Player player;
    private boolean useController;
    private int controllerShowTimeoutMs;
    private boolean controllerHideOnTouch;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int playerLayoutId = LayoutAttrs.resourceId(attrs, "player_layout_id", 0);
        useController = LayoutAttrs.booleanValue(attrs, "use_controller", true);
        controllerShowTimeoutMs = LayoutAttrs.intValue(attrs, "show_timeout", PlayerControlView.DEFAULT_SHOW_TIMEOUT_MS);
        controllerHideOnTouch = LayoutAttrs.booleanValue(attrs, "hide_on_touch", true);
        if (playerLayoutId != 0) {
            LayoutInflater.from(context).inflate(playerLayoutId, this);
        }

        View frame = find("exo_content_frame");
        if (frame instanceof AspectRatioFrameLayout) {
            contentFrame = (AspectRatioFrameLayout) frame;
        } else {
            contentFrame = new AspectRatioFrameLayout(context);
            addView(contentFrame, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        contentFrame.setResizeMode(LayoutAttrs.intValue(attrs, "resize_mode", AspectRatioFrameLayout.RESIZE_MODE_FIT));

        View subtitles = find("exo_subtitles");
        if (subtitles instanceof SubtitleView) {
            subtitleView = (SubtitleView) subtitles;
        } else {
            subtitleView = new SubtitleView(context);
            setId(subtitleView, "exo_subtitles");
            addView(subtitleView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        View control = find("exo_controller");
        View placeholder = find("exo_controller_placeholder");
        if (control instanceof PlayerControlView) {
            controller = (PlayerControlView) control;
        } else if (placeholder != null) {
            controller = new PlayerControlView(context, null, 0, attrs);
            setId(controller, "exo_controller");
            ViewGroup parent = (ViewGroup) placeholder.getParent();
            int index = parent.indexOfChild(placeholder);
            controller.setLayoutParams(placeholder.getLayoutParams());
            parent.removeView(placeholder);
            parent.addView(controller, index);
        } else if (playerLayoutId == 0) {
            controller = new PlayerControlView(context, null, 0, attrs);
            setId(controller, "exo_controller");
            addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            controller = null;
        }
        useController = useController && controller != null;
        hideController();
    }

    private View find(String idName) {
        int id = LayoutAttrs.id(getContext(), idName);
        return id == 0 ? null : findViewById(id);
    }

    private void setId(View view, String idName) {
        int id = LayoutAttrs.id(getContext(), idName);
        if (id != 0) view.setId(id);
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.removeListener(componentListener);
            if (this.player instanceof SimpleExoPlayer) {
                ((SimpleExoPlayer) this.player).removeTextOutput(subtitleView);
            }
        }
        this.player = player;
        if (useController) {
            controller.setPlayer(player);
        }
        subtitleView.setCues(null);
        if (player != null) {
            player.addListener(componentListener);
            if (player instanceof SimpleExoPlayer) {
                ((SimpleExoPlayer) player).addTextOutput(subtitleView);
            }
            maybeShowController(false);
        } else {
            hideController();
        }
    }

    public SubtitleView getSubtitleView() {
        return subtitleView;
    }

    public int getResizeMode() {
        return contentFrame.getResizeMode();
    }

    public void setResizeMode(int resizeMode) {
        contentFrame.setResizeMode(resizeMode);
    }

    public boolean getUseController() {
        return useController;
    }

    public void setUseController(boolean useController) {
        // Turning the controller on when there is none is silently ignored here; ExoPlayer throws
        // IllegalStateException.
        if (this.useController == useController || (useController && controller == null)) {
            return;
        }
        this.useController = useController;
        if (useController) {
            controller.setPlayer(player);
        } else if (controller != null) {
            controller.hide();
            controller.setPlayer(null);
        }
    }

    public void showController() {
        showController(shouldShowControllerIndefinitely());
    }

    public void hideController() {
        if (controller != null) {
            controller.hide();
        }
    }

    public int getControllerShowTimeoutMs() {
        return controllerShowTimeoutMs;
    }

    /**
     * With no controller this stub only stores the timeout; ExoPlayer throws
     * IllegalStateException.
     */
    public void setControllerShowTimeoutMs(int controllerShowTimeoutMs) {
        this.controllerShowTimeoutMs = controllerShowTimeoutMs;
        if (useController && controller.isVisible()) {
            showController();
        }
    }

    public boolean getControllerHideOnTouch() {
        return controllerHideOnTouch;
    }

    public void setControllerHideOnTouch(boolean controllerHideOnTouch) {
        this.controllerHideOnTouch = controllerHideOnTouch;
    }

    public void setControllerVisibilityListener(PlayerControlView.VisibilityListener listener) {
        // This setter and the two below ignore a missing controller; ExoPlayer throws
        // IllegalStateException.
        if (controller != null) controller.setVisibilityListener(listener);
    }

    public void setPlaybackPreparer(PlaybackPreparer playbackPreparer) {
        if (controller != null) controller.setPlaybackPreparer(playbackPreparer);
    }

    public void setControlDispatcher(ControlDispatcher controlDispatcher) {
        if (controller != null) controller.setControlDispatcher(controlDispatcher);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!useController || player == null || ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        if (!controller.isVisible()) {
            maybeShowController(true);
        } else if (controllerHideOnTouch) {
            controller.hide();
        }
        return true;
    }

    private void maybeShowController(boolean isForced) {
        if (!useController || player == null) {
            return;
        }
        boolean wasShowingIndefinitely = controller.isVisible() && controller.getShowTimeoutMs() <= 0;
        boolean showIndefinitely = shouldShowControllerIndefinitely();
        if (isForced || wasShowingIndefinitely || showIndefinitely) {
            showController(showIndefinitely);
        }
    }

    private boolean shouldShowControllerIndefinitely() {
        if (player == null) {
            return true;
        }
        int state = player.getPlaybackState();
        return state == Player.STATE_IDLE || state == Player.STATE_ENDED || !player.getPlayWhenReady();
    }

    private void showController(boolean showIndefinitely) {
        if (!useController) {
            return;
        }
        controller.setShowTimeoutMs(showIndefinitely ? 0 : controllerShowTimeoutMs);
        controller.show();
    }
}
