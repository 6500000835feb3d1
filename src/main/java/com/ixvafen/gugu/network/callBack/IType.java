/*
 * Lets callbacks and proxies report the Type their response parses into.
 */
package com.ixvafen.gugu.network.callBack;

import java.lang.reflect.Type;

public interface IType<T> {
    Type getType();
}
