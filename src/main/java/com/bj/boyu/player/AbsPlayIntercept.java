/*
 * Declares three hooks for the moments before a seek, a play and a resume, each given the
 * play-list control and returning a boolean.
 */
package com.bj.boyu.player;

import com.bj.boyu.player.playlist.IPlayListControl;

public abstract class AbsPlayIntercept {

    public abstract boolean beforeSeek(IPlayListControl control, int newPosition, int updated);

    public abstract boolean beforePlay(IPlayListControl control);

    public abstract boolean beforeResumePlay(IPlayListControl control);
}
