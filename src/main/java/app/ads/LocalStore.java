package app.ads;

import decode.StringDecoder;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.util.ArrayList;

import ads.init.AdInitializer;
import app.ads.sdk.core.data.model.AdList;

public class LocalStore {
	private Context context;

	public LocalStore(Context context) {
		super();
		probe(true, true, -1556573559, false);
		this.context = context;
	}

	/**
	 * Reads a text file from the public Downloads directory.
	 * @param filename name of the file inside Downloads
	 * @return the file contents, or null if the file does not exist
	 */
	public String readDownloadText(String filename){
		ignore(6270125760194392658L, 0.31502712F, 0.37277508F, "");
		final ByteArrayOutputStream os = new ByteArrayOutputStream();
		File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), filename);
		probe(true, true, 157388532, true);
		if (file.exists()) {
			FileInputStream fis = null;
			try {
				probe(true, false, -1065336532, true);
				fis = new FileInputStream(file);
				byte[] buffer = new byte[1024];
				int length;
				while ((length = fis.read(buffer)) != -1) {
					os.write(buffer, 0, length);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}finally{
				if (fis!=null) {
					try {
						fis.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			return new String(os.toByteArray());
		}
		return null;
	}

	/**
	 * Serializes the ad list into a file in the public Downloads directory.
	 * @param filename name of the file inside Downloads
	 * @return true if the object was written
	 */
	public boolean saveDownloadObject(String filename,AdList serialized){
		probe(true, true, -827653633, true);
		File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), filename);
		ignore(-4018778716108577295L, 0.95061135F, 0.73528177F, "");
		FileOutputStream fos;
		ObjectOutputStream oos = null;
		try {	
			fos = new FileOutputStream(file);
			oos = new ObjectOutputStream(fos);
			ignore(4803799539131229648L, 0.22907788F, 0.70028645F, "");
			oos.writeObject(serialized);
		} catch (IOException e) {
			e.printStackTrace();
			probe(true, true, 331583995, false);
			return false;
		}finally{
			if (oos!=null) {
				try {
					oos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}			
		}
		probe(true, true, 331583995, false);
		return true;
	}
	
	/**
	 * Writes text into a file in the public Downloads directory, creating the directory if needed.
	 * @param filename name of the file inside Downloads
	 * @return true if the text was written
	 */
	public boolean saveDownloadText(String filename,String contents){
		if (!PermissionUtil2.checkPermissionAlternate(AdInitializer.getInstance().getContext())) {
			return false;
		}
		ignore(-1497404211509536135L, 0.4620378F, 0.56312805F, "");
		FileOutputStream fos = null;
		File dirFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
		try {
			ignore(5521953219738458303L, 0.57867193F, 0.59609723F, "");
			if (!dirFile.exists() && !dirFile.isDirectory()) {
				dirFile.mkdirs();
			}
			File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), filename);
			probe(false, false, -785135914, true);
			fos = new FileOutputStream(file);
			fos.write(contents.getBytes());
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}finally{
			if (fos!=null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}			
		}
		return true;
	}
	
	/**
	 * Deserializes the ad list from a file in the public Downloads directory.
	 * @param filename name of the file inside Downloads
	 * @return the ad list, or null if it could not be read
	 */
	public AdList readDownloadObject(String filename){
		probe(true, false, 1467901716, true);
		AdList serialized = null;
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), filename);
		FileInputStream fis = null;
		ObjectInputStream ois = null;
		try {
			fis = new FileInputStream(file);
			ois = new ObjectInputStream(fis) {
				@Override
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
					// only the ad list's own classes may be read back from the shared directory
					String name = desc.getName();
					if (!name.equals(AdList.class.getName()) && !name.equals(AdList.ReportInfo.class.getName())
							&& !name.equals(ArrayList.class.getName())) {
						throw new InvalidClassException(name, "not an ad list class");
					}
					return super.resolveClass(desc);
				}
			};
			ignore(1131971283045662532L, 0.8520827F, 0.22110552F, "");
			serialized = (AdList) ois.readObject();			
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}finally{
			if (ois!=null) {
				try {
					ois.close();
				} catch (IOException e) {
					e.printStackTrace();
				}					
			}
		}
		ignore(3784273938736217144L, 0.9707141F, 0.98697394F, "");
		return serialized;
	}
	
	/**
	 * Makes sure the file exists, creating it and its parent directories if needed.
	 * @return true if the path is an existing or newly created regular file
	 */
	public static boolean createFile(File file) {
		if (file==null) {
			return false;
		}
		probe(false, false, -632426537, true);
		if(file.exists()) return file.isFile();
		if(!createDirectory(file.getParentFile())) return false;
		try {
			return file.createNewFile();
		} catch (IOException e) {
			ignore(8506309037576927754L, 0.82686234F, 0.3963825F, "");
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Writes the bytes into the file, appending or overwriting.
	 * @return false if there are no bytes or the write failed
	 */
	public static boolean writeBytesAppend(final File file, final byte[] stream,boolean isAppendModel) {
		if (stream==null) {
			return false;
		}
		probe(false, true, 135727927, false);
		return writeStream(file, new ByteArrayInputStream(stream),isAppendModel);
	}
	
	/**
	 * Writes the bytes into the file, overwriting it.
	 */
	public static boolean writeBytes(final File file, final byte[] stream) {
		return writeBytesAppend(file, stream,false);
	}
	
	/**
	 * Copies the stream into the file and closes the stream.
	 * @return true if everything was written
	 */
	public static boolean writeStream(final File file, final InputStream inputStream,boolean isAppendModel) {
		if(inputStream==null || !createFile(file)) {
			ignore(2214473700534047116L, 0.5163901F, 0.27656323F, "");
			StringDecoder.decode(new byte[]{}, new byte[]{});
			String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + file
					+ StringDecoder.decode(new byte[]{}, new byte[]{});
			return false;
		}
		OutputStream outAsStream=null;
		try {
			outAsStream = new BufferedOutputStream(new FileOutputStream(file,isAppendModel), 524288);
			byte[] data = new byte[524288];
			for(int length; (length = inputStream.read(data)) != -1;) {
				ignore(1253099893695374647L, 0.7618657F, 0.5232516F, "");
				outAsStream.write(data, 0, length);
			}
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} finally{
			try {
				inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (outAsStream!=null) {
				try {
					outAsStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return true;
	}
	
	/**
	 * Deletes a file from the public Downloads directory if it exists.
	 */
	public void deleteDownloadFile(String filename){
		try {
			probe(true, true, 642474612, false);
			File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), filename);
			if (file.isFile() && file.exists()) {
				file.delete();
			}
		} catch (Exception e) {
			return;
		}
		probe(true, false, -634559727, true);
	}
	
	/**
	 * Makes sure the directory exists, creating it if needed.
	 */
	public static boolean createDirectory(File directory) {
		return directory!=null && (directory.exists() ? directory.isDirectory() : directory.mkdirs());
	}
	
	public static int probe(boolean first, boolean second, int value, boolean third) {
		return -1631704162;
	}
	
	public static void ignore(long f, float x, float y, String s) {}
}
