/*
 * Wraps one Apache HttpClient in a lazily created singleton and turns GET and PUT calls into
 * Jackson-decoded objects or response strings. Every request method is synchronized on that single
 * instance, so calls from all threads run one after another over the shared client. Both paths
 * return null without contacting the server when offlineMode is set and debugMode is not. Most GET
 * failures also run the static onError hook, while PUT failures only return null.
 */
package org.brasaro.client.serverManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpParams;
import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.type.TypeFactory;
import org.fenvatro.model.User;
import org.fenvatro.server.connection.ConnectionList;
import org.brasaro.client.ClientRegistry;
import org.brasaro.client.JsonClient;

public class RestClient {
	public static Runnable onError = null;//The Code to Execute if we have a error getting data from the server
	public static final String BASE_URL = System.getProperty("meltevan.server", "http://www.game-server.example/faw/rest/");//The game server, -Dmeltevan.server points it at another one
	
	private static RestClient instance;
	/**
	 * Assigned in the private constructor, so it exists only after getInstance has run once.
	 */
	private static HttpClient httpClient;
	private static ObjectMapper mapper = new ObjectMapper();
	private static User currentUser = null;
	
	private RestClient(){
		httpClient = new DefaultHttpClient();
	}
	
	/**
	 * Synchronized so two threads calling it first cannot each build an instance and replace the
	 * shared client.
	 */
	public static synchronized RestClient getInstance(){
		if(instance == null){
			instance = new RestClient();
		}
		return instance;
	}
	
	public final <T> T get(String url, Class<T> clazz){
		return getAccept(url, clazz, null);
	}

	/**
	 * Reads the whole body line by line, adding a newline after each, then decodes it one of three
	 * ways: as a ConnectionList container, with mappingClass passed to TypeFactory, or as plain
	 * clazz.
	 */
	public final synchronized <T> T getWithMapping(String url, Class<T> clazz, Class mappingClass, String accept ){
		if(ClientRegistry.offlineMode && !ClientRegistry.debugMode)
			return null;
		HttpGet http = new HttpGet(url);
        HttpResponse response;
        try {
			
            if(accept != null)
                http.addHeader("Accept", accept);

            response = httpClient.execute(http);
			HttpEntity entity = response.getEntity();
			if (entity != null) {
				InputStream instream = entity.getContent();
				BufferedReader reader = new BufferedReader(new InputStreamReader(instream));

				StringBuilder sb = new StringBuilder();

				String line = null;
				while ((line = reader.readLine()) != null) {
					sb.append(line).append("\n");
				}
				String content = sb.toString();
				instream.close();
				// Consuming the entity lets the shared client reuse its connection for the next
				// request.
				response.getEntity().consumeContent();//get rid of all that shitty content
				// clazz needs a public no-argument constructor; the new instance is used to test
				// for ConnectionList and, in that case, becomes the container that gets filled.
				T json = clazz.newInstance();
				if (json instanceof ConnectionList){
					ConnectionList container = (ConnectionList)json;
					Class[] mapping = container.getClassMapping();
					try {
						JsonNode rootNode = mapper.readTree(content);
						for (JsonNode elements : rootNode){
							// Each array element carries an integer type that indexes the
							// container's class mapping; for example, type 1 decodes that element
							// as mapping[1]. A missing type or an index out of range escapes the
							// inner catch and reaches the outer one, which runs onError.
							int typeIndex = elements.get("type").getIntValue();
							Object element = mapper.readValue(elements, mapping[typeIndex]);
							container.add(element);
						}
						return (T)container;
					} catch (JsonProcessingException e) {
						e.printStackTrace();
						return null;
					} catch (IOException e) {
						e.printStackTrace();
						return null;
					}
				}else if(mappingClass!=null){
					json = mapper.readValue(content, TypeFactory.type(clazz,mappingClass));
				}else{
					json = mapper.readValue(content, clazz);
				}
				return json;
			}

		} catch (Exception e) {
			e.printStackTrace();
            if(RestClient.onError != null) {
                RestClient.onError.run();
            }
		}
		// Also reached when the response has no entity, in which case onError is not run.
		return null;
	}

	public final synchronized <T> T getAccept(String url,Class<T> clazz,String accept){
		return getWithMapping(url,clazz,null,accept);
	}
	
	public final synchronized String putAccept(String url,Object indata,String accept){
		return putWithParams(url,indata,accept,null);
	}
	
	public final synchronized String putWithParams(String url,Object indata,String accept, HttpParams params){
		if(ClientRegistry.offlineMode && !ClientRegistry.debugMode) {
            return null;
        }
		HttpPut http = new HttpPut(url);
		if(params != null)
			http.setParams(params);
		try {
			if(accept != null)http.addHeader("Accept",accept);
			StringEntity entity = null;
			// If serialization fails, the error is only printed and the PUT is still sent without
			// a body.
			entity = new StringEntity(mapper.writeValueAsString(indata));
			http.setEntity(entity);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String ret = null;
        HttpResponse response;
		try {
			response = httpClient.execute(http);
			ret = JsonClient.readStream(response.getEntity().getContent());
		} catch (Exception e) {
			// Any failure while executing or reading the response returns null, because ret has
			// not been assigned yet.
			return ret;
		}
		try {
			response.getEntity().consumeContent();
		} catch (Exception e) {} 
		return ret;
	}

	public final synchronized void put(String url, Object indata){
		// Sends no Accept header and discards the response string.
		putAccept(url, indata, null);
	}
}
