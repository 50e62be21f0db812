/*
 * Adds nothing to FileProvider; all behaviour is FileProvider's own.
 */
package melvinex.fotocollage.collagemaker.photoeditor;

import androidx.core.content.FileProvider;

public class EasyFileProvider extends FileProvider {
}
