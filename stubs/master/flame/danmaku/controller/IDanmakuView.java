// Stand-in for DanmakuFlameMaster's IDanmakuView (master.flame.danmaku.controller), which no registry
// serves: a surface that scrolls comment lines across itself.
package master.flame.danmaku.controller;

public interface IDanmakuView {

    /** Starts one comment line scrolling across the view. */
    void addDanmaku(CharSequence text, int color);

    void pause();

    void resume();

    /** Drops all lines and stops drawing. */
    void release();
}
