package result;

import android.content.Intent;

/**
 * What a launched screen gave back.
 */
public final class LaunchResult {
    public final int resultCode;
    /**
     * May be null; SignupTest passes a null data Intent.
     */
    public final Intent data;

    public LaunchResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
