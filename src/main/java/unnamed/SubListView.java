package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SubListView extends BaseList implements RandomAccess {
    public final BaseList list;
    public final int offset;
    public final int size;

    public SubListView(BaseList list, int fromIndex, int toIndex) {
        super(0);
        this.list = list;
        this.offset = fromIndex;
        // Bounds are checked against the parent's size only here, not again if the parent later
        // shrinks.
        TokenHolder.checkRange(fromIndex, toIndex, list.getSize());
        this.size = toIndex - fromIndex;
    }

    @Override // unnamed.BaseList
    public final int getSize() {
        return this.size;
    }

    @Override // unnamed.BaseList, java.util.List
    public final Object get(int i) {
        int size = this.size;
        if (i >= 0 && i < size) {
            return this.list.get(this.offset + i);
        }
        ExceptionHelper.throwIndexOutOfBounds(JsScriptBuilder.concatLabeled(i, size, "index: ", ", size: "));
        return null;
    }

    @Override // unnamed.BaseList, java.util.List
    public final List subList(int fromIndex, int toIndex) {
        TokenHolder.checkRange(fromIndex, toIndex, this.size);
        BaseList baseList = this.list;
        int start = this.offset;
        // Nested views point at the same backing list, not at this view. With offset 2, subList(1,
        // 3) covers indices 3 to 5 (exclusive) of list.
        return new SubListView(baseList, fromIndex + start, start + toIndex);
    }
}
