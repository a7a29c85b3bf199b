// Replacement for FullscreenVideoView's builder (bg.devlabs.fullscreenvideoview, kept under the
// mangled name the files use): takes the play and pause icons, then a() plays the URL.
package bg.devlabs.fullscreenvideoview;

public class b_2 {

	private final FullscreenVideoView view;
	private final String url;

	b_2(FullscreenVideoView view, String url) {
		this.view = view;
		this.url = url;
	}

	/** The icon the button shows while the video is paused or finished. */
	public b_2 b(int playIcon) {
		view.playIcon = playIcon;
		return this;
	}

	/** The icon the button shows while the video plays. */
	public b_2 a(int pauseIcon) {
		view.pauseIcon = pauseIcon;
		return this;
	}

	/** Hands the URL to the video view and starts playing. */
	public void a() {
		view.start(url);
	}
}
