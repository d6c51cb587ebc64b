package excepcion.manejable;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/** Clase para representar una excepcion con un mensaje para el usuario en su idioma
 * 
 * */
public class TExcManejable extends Exception {

	public TExcManejable(String aMensaje, String aIdioma) {
		this(aMensaje, null, null, aIdioma);
	}

	public TExcManejable(String aClave, Throwable aCausa, Object[] aParametros, String aIdioma) {
		super(getMensaje(aClave, aParametros, aIdioma), aCausa);
	}

	/** Metodo que regresa el texto de la clave en mensajes con los parametros, o la clave si no es una */
	protected static String getMensaje(String aClave, Object[] aParametros, String aIdioma) {
		ResourceBundle lMensajes = ResourceBundle.getBundle("excepcion.manejable.mensajes", Locale.forLanguageTag(aIdioma));
		return lMensajes.containsKey(aClave) ? MessageFormat.format(lMensajes.getString(aClave), aParametros) : aClave;
	}
}
