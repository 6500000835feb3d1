/*
 * Builds the Gson Type used to parse a whole response envelope. It pairs the proxy's own declared
 * envelope class with a payload model taken from the wrapped callback. The result has the
 * envelope's raw class as its raw type and the model as its single argument.
 */
package com.ixvafen.gugu.network.callBack;

import com.google.gson.internal.$Gson$Types;
import com.ixvafen.gugu.presenter.network.BaseResult;
import com.ixvafen.gugu.presenter.network.Utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 相当于服务器的data层
 */
public abstract class CallBackProxy<T extends BaseResult<R>,R> implements IType<T> {

    CallBack<R> mCallBack;
    public CallBackProxy(CallBack<R> callBack){
        this.mCallBack = callBack;
    }
    public CallBack getCallBack(){
        return mCallBack;
    }

    @Override
    public Type getType() {
        Type model = null;
        if (mCallBack != null){
            Type rawType = mCallBack.getRawType();
            List<Type> types = Utils.getMethodTypes(mCallBack.getClass());

            // Picks the model. A List or Map keeps the callback's full generic type. Otherwise,
            // when more than one method type is found, the first is used. Otherwise only the class
            // Utils extracts at index 0 is kept.
            if (List.class.isAssignableFrom(Utils.getClass(rawType, 0)) || Map.class.isAssignableFrom(Utils.getClass(rawType, 0))){
                model = mCallBack.getType();
            }else if (types.size() > 1){
                model = types.get(0);
            }else {
                model = Utils.getClass(mCallBack.getType(), 0);
            }

        }
        // With no callback, or no model resolved, the body is parsed as ResponseBody.
        if (model == null) model = ResponseBody.class;

        Type type = Utils.findNeedType(getClass());

        // A parameterized envelope loses its own arguments; only its raw class is reused with the
        // model.
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            return $Gson$Types.newParameterizedTypeWithOwner(null, parameterizedType.getRawType(), model);
        }

        return $Gson$Types.newParameterizedTypeWithOwner(null, type, model);
    }

}
