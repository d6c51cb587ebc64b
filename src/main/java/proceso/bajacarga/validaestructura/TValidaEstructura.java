package proceso.bajacarga.validaestructura;

import atributo.TGpoDatAtributo;

import compac.platform.db.schema.CDbSchemaEntity;
import compac.platform.system.TSysDataType;

import excepcion.manejable.TExcManejable;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Clase base para representar un componente validador de la estructura de layouts */
public abstract class TValidaEstructura {

	// Propiedades de la clase

	protected String idioma;

	public TValidaEstructura(String aIdioma) {
		idioma = aIdioma;
	}

	// Metodos de la clase

	protected abstract TSysDataType getCalculadoDominio(String aEntidadCodigo, String aCalculadoNombre);

	protected abstract CDbSchemaEntity getSchemaEntity(String aEntidadCodigo);

	protected abstract void validaEstructuraOb(Set<String> aEntidadCodigos) throws Exception;

	protected abstract void validaAtributoFormato(String aEntidadCodigo, TGpoDatAtributo aAtributo) throws Exception;

	protected abstract void validaAtributoLongitud(String aEntidadCodigo, TGpoDatAtributo aAtributo) throws Exception;

	/** Metodo que valida el dominio, el formato y la longitud de cada atributo de cada entidad, y al final los obligatorios */
	public void validaEstructura(Map<String, List<TGpoDatAtributo>> aEstructura) throws Exception {
		for (String lEntidadCodigo : aEstructura.keySet()) {
			for (TGpoDatAtributo lAtributo : aEstructura.get(lEntidadCodigo)) {
				if (!lAtributo.tipo.equals("S")) { // Las secuencias no tienen dominio
					if (lAtributo.tipo.equals("C"))
						lAtributo.dominio = getCalculadoDominio(lEntidadCodigo, lAtributo.nombre);
					else {
						CDbSchemaEntity lSchemaEntity = getSchemaEntity(lEntidadCodigo);
						lAtributo.dominio = lSchemaEntity == null ? null : lSchemaEntity.getFieldDataType(lAtributo.nombre);
					}
					if (lAtributo.dominio == null)
						throw new TExcManejable("ct.pro.baca.est.atributo.rn.01", null, new Object[] {lAtributo.nombre, lEntidadCodigo}, idioma);
				}
				validaAtributoFormato(lEntidadCodigo, lAtributo);
				validaAtributoLongitud(lEntidadCodigo, lAtributo);
			}
		}
		validaEstructuraOb(aEstructura.keySet());
	}

	/** Metodo que verifica que el formato de una fecha sea un patron de SimpleDateFormat */
	protected void validaAtributoFormatoFecha(String aEntidadCodigo, TGpoDatAtributo aAtributo) throws Exception {
		try {
			new SimpleDateFormat(aAtributo.formato);
		} catch (IllegalArgumentException e) {
			throw new TExcManejable("ct.pro.baca.est.atributo.formato.rn.02", e, new Object[] {aAtributo.nombre, aEntidadCodigo}, idioma);
		}
	}

	/** Metodo que verifica que el formato de un logico sea el texto de verdadero y el de falso separados por /, como S/N */
	protected void validaAtributoFormatoLogico(String aEntidadCodigo, TGpoDatAtributo aAtributo) throws Exception {
		if (!aAtributo.formato.matches("[^/]+/[^/]+"))
			throw new TExcManejable("ct.pro.baca.est.atributo.formato.rn.03", null, new Object[] {aAtributo.nombre, aEntidadCodigo}, idioma);
	}
}
