package com.ralvalor.platform.util.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;

/** 
 * @Description: 平台类替身：交由Jackson转换，忽略未知属性，不输出空值
 */
public class JSONUtil {
	private static final ObjectMapper mapper = new ObjectMapper()
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
			.setDefaultPropertyInclusion(JsonInclude.Include.NON_NULL);

	public static <T> T toJavaBean(InputStream input, TypeReference<T> type) throws JSONException {
		try {
			return mapper.readValue(input, type);
		} catch (IOException e) {
			throw new JSONException(e);
		}
	}

	public static <T> T toSimpleJavaBean(String json, TypeReference<T> type) throws JSONException {
		try {
			return mapper.readValue(json, type);
		} catch (IOException e) {
			throw new JSONException(e);
		}
	}

	public static String toJSONString(Object object) throws JSONException {
		try {
			return mapper.writeValueAsString(object);
		} catch (IOException e) {
			throw new JSONException(e);
		}
	}
}
