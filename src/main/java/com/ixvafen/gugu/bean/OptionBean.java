/*
 * Serializable option with id, content text and a mutable isSelect flag.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;

public class OptionBean implements Serializable {

    public int id;
    public String content;
    public boolean isSelect ;
}
