/*
 * Wraps a CallBack and builds the reflected type a response is read into: the callback's data
 * type, placed inside this proxy's own result type.
 */
package com.ixvafen.gugu.presenter.network.callBack;

import com.google.gson.internal.$Gson$Types;
import com.ixvafen.gugu.presenter.network.BaseResult;
import com.ixvafen.gugu.presenter.network.Utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public abstract class CallBackProxy<T extends BaseResult<R>, R> implements IType<T> {


    CallBack<R> mCallBack;

    public CallBackProxy(CallBack<R> callBack) {
        this.mCallBack = callBack;
    }


    public CallBack getCallBack() {
        return mCallBack;
    }

    @Override
    public Type getType() {
        /** 从回调 CallBack<R> 取出数据类型(List/Map 时取回调的完整 type),没有回调时用 ResponseBody,再包裹成本代理的结果类型 */
        Type type = null;
        if (mCallBack != null) {
            Type rawType = mCallBack.getRawType();
            List<Type> methodTypes = Utils.getMethodTypes(mCallBack.getClass());
            boolean aClass = List.class.isAssignableFrom(Utils.getClass(rawType, 0));
            boolean aClass1 = Map.class.isAssignableFrom(Utils.getClass(rawType, 0));
            // For a List or Map, the callback's whole type is kept so its element types survive.
            // Otherwise the first of several method types is used, or else the first class of the
            // callback's type.
            if (aClass || aClass1)
                type = mCallBack.getType();
            else type = methodTypes.size() > 1 ? methodTypes.get(0) : Utils.getClass(mCallBack.getType(), 0);
        }
        // With no callback, or no type found, the data type becomes ResponseBody.
        if (type == null) type = ResponseBody.class;
        Type OwnerType = Utils.findNeedType(this.getClass());
        OwnerType = OwnerType instanceof ParameterizedType ? ((ParameterizedType) OwnerType).getRawType() : OwnerType;
        // Example: if findNeedType gives BaseResult<R> and the callback's type is List<String>,
        // the raw BaseResult is paired with List<String>, giving BaseResult<List<String>>.
        return $Gson$Types.newParameterizedTypeWithOwner(null, OwnerType, type);

    }

}
