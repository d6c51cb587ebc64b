package compac.platform.db.schema;

import compac.platform.system.TSysDataType;

import java.util.HashMap;
import java.util.Map;

/** Sustituto de la plataforma, que aqui no se tiene: entidad del esquema */
public class CDbSchemaEntity {

	protected Map<String, TSysDataType> campos = new HashMap<>();

	public CDbSchemaEntity(Map<String, TSysDataType> aCampos) {
		aCampos.forEach((lNombre, lTipo) -> campos.put(lNombre.toUpperCase(), lTipo));
	}

	/** Metodo que regresa el tipo de dato del campo, o null */
	public TSysDataType getFieldDataType(String aNombre) {
		return campos.get(aNombre.toUpperCase());
	}
}
