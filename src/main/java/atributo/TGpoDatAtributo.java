package atributo;

import compac.platform.system.TSysDataType;

/** Clase para representar un atributo del layout; tipo: "S" secuencia, "C" calculado, "A" campo de la entidad */
public class TGpoDatAtributo {

	public String nombre;
	public String tipo;
	public String formato;
	public TSysDataType dominio;
	protected int longitud;

	public TGpoDatAtributo(String aNombre, String aTipo, int aLongitud, String aFormato) {
		nombre = aNombre;
		tipo = aTipo;
		longitud = aLongitud;
		formato = aFormato;
	}

	public int getLongitud() {
		return longitud;
	}
}
