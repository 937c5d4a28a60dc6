package app.input;

/**
 * Takes content that a keyboard commits. ContentCommitConnection hands it to MultiCallback.
 */
public interface CommitListener {
}
