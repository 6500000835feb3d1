// Stand-in for RongCloud IMLib's AnnotationNotFoundException: a registered class lacks its tag annotation.
package io.rong.imlib;

public class AnnotationNotFoundException extends Exception {
    public AnnotationNotFoundException(String message) {
        super(message);
    }
}
