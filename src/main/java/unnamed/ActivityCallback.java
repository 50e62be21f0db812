package unnamed;

/**
 * The screen the text editor's pager pages talk to (see EditorHub.callback).
 */
public interface ActivityCallback {
}
