// Stand-in for Luban 1.1.8's CompressionPredicate (top.zibin.luban).
package top.zibin.luban;

public interface CompressionPredicate {
    /** False leaves the image at this path as it is. */
    boolean apply(String path);
}
