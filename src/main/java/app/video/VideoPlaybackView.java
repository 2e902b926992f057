/*
 * VideoView that reports start and pause to one optional Observer, calling onStart or onStop after
 * the VideoView call has run. With no listener set, both behave as a plain VideoView.
 */
package app.video;

import lifecycle.Observer;

import android.content.Context;
import android.widget.VideoView;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPlaybackView extends VideoView {
    private Observer playbackListener;

    public VideoPlaybackView(Context context) {
        super(context);
    }

    /**
     * Replaces any earlier listener. Only one is kept, and it cannot be cleared back to null here.
     */
    public final void setVideoPlaybackListener(Observer listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.playbackListener = listener;
    }

    @Override // android.widget.VideoView, android.widget.MediaController.MediaPlayerControl
    public void pause() {
        super.pause();
        Observer observer = this.playbackListener;
        if (observer != null) {
            observer.onStop();
        }
    }

    @Override // android.widget.VideoView, android.widget.MediaController.MediaPlayerControl
    public void start() {
        super.start();
        Observer observer = this.playbackListener;
        if (observer != null) {
            observer.onStart();
        }
    }
}
