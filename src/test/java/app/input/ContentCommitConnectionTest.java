/*
 * Checks how ContentCommitConnection turns a keyboard's committed InputContentInfo into content
 * for an EditText's receive-content listener. The listener records each payload and either
 * consumes it or hands it back. The tests then check what the view received and what commitContent
 * returned.
 */
package app.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContentCommitConnectionTest {
    /**
     * The key under which the received extras carry the original InputContentInfo.
     */
    private static final String INFO_KEY = "androidx.core.view.extra.INPUT_CONTENT_INFO";
    private final Uri image = Uri.parse("content://app.input/image.png");
    private final Uri link = Uri.parse("https://example.com/image");
    private final InputContentInfo info = new InputContentInfo(image, new ClipDescription("image", new String[]{"image/png"}), link);
    private final EditText view = new EditText(RuntimeEnvironment.getApplication());
    private ContentInfo received;

    private void listen(boolean handBack) {
        view.setOnReceiveContentListener(new String[]{"image/*"}, (v, payload) -> {
            received = payload;
            return handBack ? payload : null;
        });
    }

    @Test
    public void viewReceivesTheImageWithLinkAndExtras() {
        listen(false);
        Bundle extras = new Bundle();
        extras.putString("caption", "cat");
        // Wraps the EditText's own input connection, so the content reaches the view's listener.
        ContentCommitConnection connection = new ContentCommitConnection(view.onCreateInputConnection(new EditorInfo()), new MultiCallback(0, view));
        assertTrue(connection.commitContent(info, 1, extras));
        assertEquals(image, received.getClip().getItemAt(0).getUri());
        assertEquals("image/png", received.getClip().getDescription().getMimeType(0));
        assertEquals(link, received.getLinkUri());
        assertEquals("cat", received.getExtras().getString("caption"));
        // assertSame shows that the InputContentInfo object itself, not a copy, travels in the
        // extras.
        assertSame(info, received.getExtras().getParcelable(INFO_KEY));
        // The caller's bundle must not keep the added key.
        assertFalse(extras.containsKey(INFO_KEY));
    }

    @Test
    public void handedBackContentGoesToTheWrappedConnection() {
        listen(true);
        // Plays the keyboard-side connection: with a null target, it only answers true to
        // commitContent.
        InputConnectionWrapper wrapped = new InputConnectionWrapper(null, false) {
            @Override
            public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
                return true;
            }
        };
        assertTrue(new ContentCommitConnection(wrapped, new MultiCallback(0, view)).commitContent(info, 0, null));
        assertEquals(image, received.getClip().getItemAt(0).getUri());
        // With flags 0 and no options, the received extras may be null but must not carry the key.
        assertTrue(received.getExtras() == null || !received.getExtras().containsKey(INFO_KEY));
    }
}
