/*
 * Hands committed input-method content to a MultiCallback, converted to InputContent, before the
 * wrapped connection sees it. The wrapped connection receives the original arguments only when the
 * callback returns false.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final CommitListener listener;

    public ContentCommitConnection(InputConnection inputConnection, MultiCallback multiCallback) {
        // Passing false makes the wrapper immutable, so the target connection cannot be replaced
        // later.
        super(inputConnection, false);
        this.listener = multiCallback;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int i10, Bundle bundle) {
        InputContent inputContent;
        if (inputContentInfo == null) {
            inputContent = null;
        } else {
            inputContent = Build.VERSION.SDK_INT >= 25 ? new InputContent(new InputContent.InputContentInfoWrapper(inputContentInfo)) : null;
        }
        // A true result ends handling here and the wrapped connection never receives the commit.
        if (((MultiCallback) this.listener).commitContentInternal(inputContent, i10, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, i10, bundle);
    }
}
