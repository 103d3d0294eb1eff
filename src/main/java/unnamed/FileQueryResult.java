package unnamed;

/**
 * The answer of FileUriHandler.query for a file Uri.
 */
public interface FileQueryResult {
}
