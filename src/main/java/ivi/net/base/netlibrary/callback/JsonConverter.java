/*
 * OkGo converter that parses a response into ResponseModel<type>. The element type comes from
 * setType rather than reflection, so setType must be called before convertResponse.
 */
package ivi.net.base.netlibrary.callback;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;

import ivi.net.base.netlibrary.model.ResponseModel;
import ivi.net.base.netlibrary.tools.ParameterizedTypeImpl;

import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class JsonConverter<T> implements Converter<ResponseModel<T>> {

    private Type type;


    private ResponseModel<T> parseResponse(Response response) {
        Type clazz = ResponseModel.class;
        final Type parameterizedType = new ParameterizedTypeImpl(clazz, new Type[]{type});
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }

        Gson gson = new Gson();
        // The body is streamed through a reader instead of being buffered into a string, so unlike
        // JsonCallBack no raw text is kept.
        JsonReader jsonReader = new JsonReader(body.charStream());
        return gson.fromJson(jsonReader, parameterizedType);
    }

    @Override
    public ResponseModel<T> convertResponse(Response response) throws Throwable {
        final ResponseModel<T> responseModel = parseResponse(response);
        response.close();
        return responseModel;
    }

    public void setType(Type type) {
        this.type = type;
    }
}
