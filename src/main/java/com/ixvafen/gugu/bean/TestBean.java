/*
 * Pairs an int image_path with a name, set together by the constructor and left as public,
 * writable fields.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;

public class TestBean implements Serializable {
    public TestBean(int image_path, String name) {
        this.image_path = image_path;
        this.name = name;
    }

    public int image_path;
    public String name;
}
