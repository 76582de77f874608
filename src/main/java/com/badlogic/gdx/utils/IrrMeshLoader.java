/*
 * Builds renderable mesh nodes from an XML mesh file and can store them as compressed serialized
 * snapshots. The constructor runs a SAX parse with the loader itself as handler: startElement and
 * characters gather vertex text, index text and texture entries, and endElement turns each
 * finished block into arrays. Each closing buffer element calls createNode, which builds a Mesh
 * and a Node from that shared state. When writing, createNode first appends a snapshot of this
 * loader to a .ser file. read later replays those snapshots and rebuilds one node per stored
 * object.
 */
package com.badlogic.gdx.utils;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.Texture.TextureWrap;
import com.badlogic.gdx.graphics.VertexAttribute;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class IrrMeshLoader extends DefaultHandler implements Serializable {
	
	private static final long serialVersionUID = 9207233865139885076L;

	/**
	 * Transient, so a deserialized loader has this as null, because field initializers do not run
	 * on deserialization; createNode then adds nothing to it.
	 */
	public transient ArrayList<Node> nodes=new ArrayList<Node>();
	
	private transient IrrMeshLoader$BlockType currentBlock=IrrMeshLoader$BlockType.no;
	private transient StringBuffer currentBlockString;
	private transient IrrMeshLoader$TextureInfo currentTextureInfo;
	/**
	 * Texture entries seen since the last buffer element; they are serialized with the snapshot so
	 * read can rebuild the same textures.
	 */
	private ArrayList<IrrMeshLoader$TextureInfo> currentTextureInfos=new ArrayList<IrrMeshLoader$TextureInfo>(4);
	private float[] currentVertexData;
	private short[] currentIndexData;
	private String dirPrefix;
	private int indexCount;
	private int vertexCount=-1;
	private String filename;
	private boolean multitexture;
	private boolean staticMesh;
	/**
	 * Set by processVertices and must match the attribute layout createNode declares: 12 floats,
	 * or 14 with multitexture.
	 */
	private int floatsPerVertex=0;
	public transient boolean write=false;
	private float[] triangleData;
	private float[] vertexData;
	private OutputStream fos=null;
	/**
	 * One stream serves the whole parse, so every buffer's snapshot goes into the same deflate
	 * stream; the constructor closes it after parsing.
	 */
	private transient ObjectOutputStream out=null;
	private String serPath;

	/**
	 * Used only by read, to hold the rebuilt nodes.
	 */
	private IrrMeshLoader(){
	}
	/**
	 * Parses the file right away and throws RuntimeException if anything fails, after closing any
	 * snapshot stream; dirPrefix is put in front of every texture path.
	 */
	public IrrMeshLoader(boolean staticMesh, String desDir, com.badlogic.gdx.a.a_2 file, boolean write, boolean multitexture){
    	dirPrefix=desDir;
    	desDir=serPath;
    	this.multitexture=multitexture;
    	this.staticMesh=staticMesh;
    	this.write=write;
        try
        {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            try {
                // Turns off loading of external entities; a parser that rejects these features
                // keeps its defaults and parsing goes on.
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (Exception ignored) {
                // parser does not support these features
            }
            SAXParser sp = factory.newSAXParser();
            // The snapshot stream opens in append mode, so an old .ser file is deleted first;
            // otherwise new snapshots would follow stale ones.
            if (write){
            	filename=file.c()+".ser";
            	File tmp=new File(filename);
	            	if (tmp.exists())
	            		tmp.delete();
            }
            // All node building happens in the handler callbacks during this call.
            sp.parse(file.b(),this);
            if (out!=null)
            	out.close();
        }
        catch(Exception e){
        	com.badlogic.gdx.m.a.a("IrrMeshLoader-ERROR","Exception:"+e.getMessage());
			e.printStackTrace();
			try { if (out!=null) out.close(); } catch (IOException closing) { }
			throw new RuntimeException("Cannot load the mesh "+file.c()+": "+e.getMessage(), e);
        }
    }
	
    /**
     * Needs processVertices and processIndex to have run for the current buffer; vertexCount and
     * indexCount size the Mesh.
     */
    private Node createNode() {
        Node node = new Node("irr-node");
        // The snapshot is taken before building, so it holds this buffer's arrays and texture
        // list.
        if (write)
        	write(filename);
        Mesh mesh;
        // usages: 0 position, 2 normal, 1 color, 3 texture coordinates
        if (!multitexture)
        	mesh = new Mesh(staticMesh, vertexCount, indexCount,new VertexAttribute(0, 3, "a_position"),new VertexAttribute(2, 3, "a_normal"),new VertexAttribute(1, 4, "a_color"),new VertexAttribute(3, 2, "a_texCoords"));
        else
        	mesh = new Mesh(staticMesh, vertexCount, indexCount,new VertexAttribute(0, 3, "a_position"),new VertexAttribute(2, 3, "a_normal"),new VertexAttribute(1, 4, "a_color"),new VertexAttribute(3, 2, "a_texCoords1"),new VertexAttribute(3, 2, "a_texCoords2"));
        // The layout is 3+3+4+2 = 12 floats, plus 2 for the second coordinates = 14, and it must
        // equal floatsPerVertex.
        mesh.setVertices(currentVertexData);
        mesh.setIndices(currentIndexData);
        node.addMesh(mesh);
        int i=0;
        // Adds at most one texture, the first entry whose path is longer than one character,
        // because the loop stops once i reaches 1. The stored wrap and filter flags are not read
        // here; mipmap, linear and repeat are fixed.
        for (IrrMeshLoader$TextureInfo texInfo:currentTextureInfos)
        	if (texInfo.path.length()>1){
        		node.addTexture(TextureCache.get(com.badlogic.gdx.m.e.a(dirPrefix+texInfo.path,FileType.Internal),TextureFilter.MipMap, TextureFilter.Linear, TextureWrap.Repeat, TextureWrap.Repeat));
        		i++;
        		if (i>=1)
        			break;
        	}
        // nodes is null on deserialized loaders, so read collects the returned node itself.
        if (nodes!=null)
        	nodes.add(node);
        return node;
    }

    /**
     * Reads one hex digit at positions 0, 2, 4 and 6 and divides each by 255; for "ff804020" that
     * gives 15/255, 8/255, 4/255 and 2/255. A string shorter than 7 characters throws.
     */
    private float[] hex2float(String s)
    {
        float[] fa=new float[4];
        fa[0]=Integer.parseInt(s.substring(0,1),16)/255.0f;
        fa[1]=Integer.parseInt(s.substring(2,3),16)/255.0f;
        fa[2]=Integer.parseInt(s.substring(4,5),16)/255.0f;
        fa[3]=Integer.parseInt(s.substring(6,7),16)/255.0f;
        return fa;
    }

    private void processIndex() {
        // Tokens are split on newline and space only, and each must fit in a short or parseShort
        // throws.
        StringTokenizer st= new StringTokenizer(currentBlockString.toString(),"\n ");
        currentIndexData=new short[st.countTokens()];
        int tmpIndex=0;
        while (st.hasMoreTokens()) {
            currentIndexData[tmpIndex] = Short.parseShort(st.nextToken());
            tmpIndex++;
        }
    }

    private void processVertices() {
        int pos=0;
        StringTokenizer st= new StringTokenizer(currentBlockString.toString(),"\n ");
        // Division binds first: with 9 tokens per vertex this gives 9+3 = 12 floats, or 9+3+2 = 14
        // with multitexture. A vertexCount of zero throws ArithmeticException.
        if (multitexture)
        	floatsPerVertex = st.countTokens() / vertexCount+3+2; // +3: color token becomes four floats, +2: second texture coordinates
        else
        	floatsPerVertex = st.countTokens() / vertexCount+3; // +3: color token becomes four floats
        currentVertexData=new float[vertexCount*floatsPerVertex];
        // Holds positions only, three per vertex, with x not negated.
        triangleData=new float[vertexCount*3];
        int triangleDataCount=0;
        int tmpIndex=0;
        String s;
        while (st.hasMoreTokens()) {
            s=st.nextToken();
            // A token counts as a float only if it contains a dot; any other token is treated as
            // the colour.
            if (s.contains("."))
            {
            	// Slots 0 to 2 of each vertex hold the position.
            	if (pos%floatsPerVertex < 3){
            		triangleData[tmpIndex++]=Float.parseFloat(s);
            		triangleDataCount++;
            	}
            	currentVertexData[pos] = Float.parseFloat(s);
            	// With multitexture, slots 10 and 11 hold the first texture coordinates; each is
            	// also written, scaled by 122, into slots 12 and 13, which the step below then
            	// skips.
            	if (this.multitexture && (pos % floatsPerVertex==10 || pos % floatsPerVertex==11)) 
            		currentVertexData[pos+2] = Float.parseFloat(s)*122;
            	// Slot 0 is x, and negating it mirrors the model along x.
            	if (pos % floatsPerVertex==0)
            		currentVertexData[pos] = -currentVertexData[pos]; // converting to right handed => left handed 
            	pos++;
            	if(this.multitexture && pos%floatsPerVertex==12)
            		pos+=2;
            }
            else
            {
                // The parsed colour is not used; every vertex gets colour (1,1,1,1).
                hex2float(s);
                currentVertexData[pos++] = 1;
                currentVertexData[pos++] = 1;
                currentVertexData[pos++] = 1;
                currentVertexData[pos++] = 1;
                triangleDataCount+=4;
            }
        }
        
    }
    /**
     * Returns a loader whose nodes hold one node per snapshot in the file, or null if opening
     * fails or any read fails other than by reaching the end.
     */
    public static IrrMeshLoader read(com.badlogic.gdx.a.a_2 file)
    {
    	IrrMeshLoader result=null;
    	try{
			InputStream is=com.badlogic.gdx.m.e.b(file.c()).b();
			InflaterInputStream fos=new InflaterInputStream(is); 
			ObjectInputStream out=new ObjectInputStream(fos){
				@Override
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
					// Only classes that a loader snapshot contains may be deserialized, and proxy
					// classes are refused; anything else aborts the read.
					if (!isMeshClass(desc.getName()))
						throw new InvalidClassException(desc.getName(), "unexpected class in mesh file");
					return super.resolveClass(desc);
				}
				@Override
				protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
					throw new InvalidClassException("proxy", "unexpected class in mesh file");
				}
			};
			result= new IrrMeshLoader();
			try{
				// Snapshots are read back to back until EOFException marks the end of the stream.
				while (true)
				{
					IrrMeshLoader tmp=(IrrMeshLoader) out.readObject();
					// Clearing write keeps createNode from appending the snapshot to a file again.
					tmp.write=false;
					result.nodes.add(tmp.createNode());
				}
			}catch(Exception e){
				out.close();
				// Reaching the end of the stream is the normal exit; other errors go to the outer
				// catch, which returns null.
				if (!(e instanceof java.io.EOFException))
					throw e;
			}
		}catch(Exception e){
			result= null;
			e.printStackTrace();
		}
    	return result;
    }
    /**
     * Lists the classes reachable from a serialized loader: the loader itself, its texture
     * entries, the texture list, strings, and the vertex and index arrays.
     */
    private static boolean isMeshClass(String name) {
    	return name.equals(IrrMeshLoader.class.getName())
    			|| name.equals(IrrMeshLoader$TextureInfo.class.getName())
    			|| name.equals(ArrayList.class.getName())
    			|| name.equals(String.class.getName())
    			|| name.equals(float[].class.getName())
    			|| name.equals(short[].class.getName());
    }
    /**
     * Text arrives in chunks, so it is buffered and only tokenized at the end tag. Once a vertices
     * or indices element has started, all later text is appended to the newest buffer.
     */
    public void characters(char[] ch, int start, int length)throws SAXException {
        super.characters(ch, start, length);  
        final String s=new String(ch,start,length);
        if (currentBlock!=IrrMeshLoader$BlockType.no){
        	currentBlockString.append(s);
        }
    }
    public void endElement(String uri, String localName,String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        // Closing names match without regard to case, while startElement matches exactly.
        if (qName.equalsIgnoreCase("vertices")){
            processVertices();
        }else if (qName.equalsIgnoreCase("indices")){
            processIndex();
        }
        else if (qName.equals("buffer"))
        {
            // Each buffer element yields one node, and clearing the texture list keeps textures
            // from carrying over to the next buffer.
            createNode();
            currentTextureInfos.clear();
        }
    }
    /**
     * Returns the live list, not a copy.
     */
    public List<Node> getNodes(){
        return nodes;
    }
    public void startDocument() throws SAXException {
        super.startDocument();
    }
    public void startElement(String uri, String localName,String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        if (qName.equals("vertices"))
        {
        	currentBlock=IrrMeshLoader$BlockType.vertice;
        	currentBlockString=new StringBuffer();
        	vertexCount=Integer.parseInt(attributes.getValue("vertexCount"));
        }
        else if (qName.equals("indices"))
        {
        	currentBlock=IrrMeshLoader$BlockType.index;
        	currentBlockString=new StringBuffer();
        	indexCount=Integer.parseInt(attributes.getValue("indexCount"));
        }
        else if (qName.equals("texture"))
        {
            // The id is the last character of the name attribute, so that character must be a
            // digit; for example, Texture1 gives 1.
            currentTextureInfo=new IrrMeshLoader$TextureInfo(this);
            String attrName=attributes.getValue("name");
            String attrValue=attributes.getValue("value");
            currentTextureInfo.id=Integer.parseInt(attrName.substring(attrName.length()-1));
            currentTextureInfo.path=attrValue;
            currentTextureInfos.add(currentTextureInfo);
        }
        else
        {
            // Other named attributes set properties of the latest texture entry, so they rely on a
            // texture element coming before them.
            String attrName=attributes.getValue("name");
            if (attrName != null)
            {
                String attrValue=attributes.getValue("value");
                if (attrName.startsWith("TextureWrap"))
                    currentTextureInfo.wrap=attrValue;
                else if (attrName.startsWith("BilinearFilter"))
                    currentTextureInfo.bilinearFilter=SceneLoader.isTrue(attrValue);
                else if (attrName.startsWith("TrilinearFilter"))
                	currentTextureInfo.trilinearFilter=SceneLoader.isTrue(attrValue);
            }
        }
    }
    
    /**
     * Appends a full snapshot of this loader's serializable fields; I/O errors are only printed.
     */
    public void write(String file){
    	try {
    		if(out==null){
    			FileOutputStream fos = new FileOutputStream(file, true);
    			DeflaterOutputStream des=new DeflaterOutputStream(fos);
    			out=new ObjectOutputStream(des);
    		}
    		// reset clears the stream's object table, so the changed loader is written again in
    		// full and not as a back-reference to the first snapshot.
    		out.reset();
    		out.writeObject(this);
    		out.flush();
    	} catch (IOException e) {
    		e.printStackTrace();
    	}
    }
}
