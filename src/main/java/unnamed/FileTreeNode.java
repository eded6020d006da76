package unnamed;

import java.io.File;

/** One directory of a file tree walk (kotlin.io's FileTreeWalk state); next() gives its files, then null. */
public abstract class FileTreeNode {
    public final File root;

    public FileTreeNode(File root) {
        this.root = root;
    }

    public abstract File next();
}
