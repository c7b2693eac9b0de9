/*
 * Base OkGo callback that turns an HTTP response into ResponseModel<T> with Gson. T is taken from
 * the concrete subclass's generic superclass. The raw body text is kept so callers can read it
 * after parsing.
 */
package ivi.net.base.netlibrary.callback;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;

import ivi.net.base.netlibrary.model.ResponseModel;
import ivi.net.base.netlibrary.tools.ParameterizedTypeImpl;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class JsonCallBack<T> extends AbsCallback<ResponseModel<T>> {

    private String rawBody;

    private ResponseModel<T> parseResponse(Response response) throws IOException {
        // Argument 0 of the immediate generic superclass is taken as T. For example, new
        // RequestCallBack<User>(){...} gives User. A non-generic superclass is a plain Class, so
        // the cast on the next lines throws ClassCastException.
        Type genType = getClass().getGenericSuperclass();
        if (genType == null) {
            throw new IllegalStateException("没有填写泛型");
        }

        Type clazz = ResponseModel.class;
        Type argType = ((ParameterizedType) genType).getActualTypeArguments()[0];
        // Building ResponseModel<T> as a full parameterized type lets Gson deserialize the nested
        // values as T instead of generic maps.
        final Type parameterizedType = new ParameterizedTypeImpl(clazz, new Type[]{argType});
        okhttp3.ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        // string() reads the whole body into memory and consumes it. Keeping the text in rawBody
        // is the only way to see it again.
        rawBody = body.string();
        return new Gson().fromJson(rawBody, parameterizedType);
    }

    @Override
    public ResponseModel<T> convertResponse(Response response) throws Throwable {
        final ResponseModel<T> responseModel = parseResponse(response);
        // A null body gives a null model, and the response is still closed here.
        response.close();
        return responseModel;
    }

    public String getRawBody() {
        return rawBody;
    }
}
