/*
 * Walks one directory level: each call to next returns the root's next direct child, then the root
 * itself once, then null. Listing happens lazily on the first call.
 */
package unnamed;

import java.io.File;

public final class FileTreeIterator extends FileTreeNode {
    public File[] children;
    public int childIndex;
    public boolean listFailed;
    public boolean rootVisited;

    @Override
    public final File next() {
        File root = this.root;
        if (!this.listFailed && this.children == null) {
            File[] files = root.listFiles();
            this.children = files;
            if (files == null) {
                // listFiles returns null for a non-directory or on an I/O error; the flag stops it
                // being retried, so the root is returned right away.
                this.listFailed = true;
            }
        }
        File[] childrenArray = this.children;
        if (childrenArray != null) {
            int i = this.childIndex;
            if (i < childrenArray.length) {
                File[] current = this.children;
                int index = this.childIndex;
                this.childIndex = index + 1;
                return current[index];
            }
        }
        // Once the root has been returned, every later call yields null, which marks the end.
        if (this.rootVisited) {
            return null;
        }
        this.rootVisited = true;
        return root;
    }

    public FileTreeIterator(File root) {
        super(root);
    }
}
