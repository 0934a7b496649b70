/*
 * Value type for four-side insets. of and fromPlatform route all-zero values to the shared EMPTY
 * instance, union combines two insets side by side, and equals, hashCode and toString work on the
 * four fields.
 */
package app.graphics;

import android.graphics.Insets;

/**
 * Immutable left, top, right and bottom insets that convert to and from the platform {@link Insets}.
 */
public final class InsetsCompat {
    public static final InsetsCompat EMPTY = new InsetsCompat(0, 0, 0 , 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    /**
     * Takes the larger value on each side, so (4,0,0,8) with (2,6,0,3) gives (4,6,0,8). Neither
     * argument may be null, since both are dereferenced.
     */
    public static InsetsCompat union(InsetsCompat a, InsetsCompat b) {
        return InsetsCompat.of(
            Math.max(a.left, b.left),
            Math.max(a.top, b.top),
            Math.max(a.right, b.right),
            Math.max(a.bottom, b.bottom)
        );
    }

    public static InsetsCompat of(int left,int top,int right,int bottom) {
        // The public constructor can still build other all-zero instances, so compare with equals
        // rather than checking identity against EMPTY.
        if (left == 0 && top == 0 && right == 0 && bottom == 0) return EMPTY;
        else return new InsetsCompat(left, top, right , bottom);
    }

    public static InsetsCompat fromPlatform(Insets insets) {
        return InsetsCompat.of(insets.left,insets.top,insets.right,insets.bottom);
    }

    public Insets toPlatform() {
        return Insets.of(left,top,right,bottom);
    }

    public InsetsCompat(int left,int top,int right,int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        else if(o == null || InsetsCompat.class != o.getClass()) return false;
        else {
            InsetsCompat that = (InsetsCompat) o;
            if (this.bottom != that.bottom) return false;
            else if (this.left != that.left) return false;
            else if (this.right != that.right) return false;
            else return this.top == that.top;
        }
    }

    @Override
    public int hashCode() {
        // Folds the sides in left, top, right, bottom order with multiplier 31, so (1,2,3,4) gives
        // 1, then 33, then 1026, then 31810.
        int result = this.left;
        result = 31 * result + this.top;
        result = 31 * result + this.right;
        result = 31 * result + this.bottom;
        return result;
    }

    @Override
    public String toString() {
        return "Insets{left="+this.left+", "+"top="+this.top+", "+"right="+this.right+", "+"bottom="+this.bottom+'}';
    }
}
