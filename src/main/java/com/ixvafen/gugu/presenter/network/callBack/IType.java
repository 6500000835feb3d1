/*
 * Exposes one reflected Type, implemented by callbacks and their proxies.
 */
package com.ixvafen.gugu.presenter.network.callBack;

import java.lang.reflect.Type;

public interface IType<T> {
    Type getType();

}
