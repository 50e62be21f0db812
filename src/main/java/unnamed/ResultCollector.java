/*
 * Turns one result, cache directories and collected IOExceptions into an object array.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.List;

public interface ResultCollector
{
    Object[] collectResults(Object result, List<File> cacheDirs,
                            List<IOException> exceptions);
}
