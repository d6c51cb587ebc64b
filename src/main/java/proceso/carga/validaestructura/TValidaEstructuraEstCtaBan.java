package proceso.carga.validaestructura;

import atributo.TGpoDatAtributo;

import compac.platform.db.schema.CDbSchemaEntity;
import compac.platform.system.TSysDataType;

import empresa.TDBEmpresaContpaqSchemaDomainInstance;

import excepcion.manejable.TExcManejable;

import java.util.Set;

import proceso.bajacarga.validaestructura.TValidaEstructura;

/** Clase para representar el componente validador de la estructura de layouts de estados de cuenta de bancos
 * 
 * */
public class TValidaEstructuraEstCtaBan extends TValidaEstructura {

	// Constantes propias de la clase

	public static final String CT_BACA_CARGA_SEPARADOR = "SEPARADOR";
	/**
	 * This is 9, the offset where the separator text starts in the format.
	 */
	public static final int CT_BACA_CARGA_SEPARADOR_LENGTH = CT_BACA_CARGA_SEPARADOR.length();

	// Propiedades de la clase

	protected boolean SeparadorSimple = false;
	protected String Separador = "";

	public TValidaEstructuraEstCtaBan(String aIdioma) {
		super(aIdioma);
	}	

	// Metodos de la clase

	/**
	 * Metodo que regresa el tipo de dato del calculado que se indique
	 * 
	 * @param aEntidadCodigo codigo de la entidad
	 * @param aCalculadoNombre nombre del calculado
	 * @return TSysDataType del calculado indicado
	 */
	@Override
	protected TSysDataType getCalculadoDominio(String aEntidadCodigo, String aCalculadoNombre) {
		TSysDataType lDominio = null;

		// Only SIGNO of _N has a known domain; anything else gives null.
		if (aEntidadCodigo.equals("_N") && aCalculadoNombre.equalsIgnoreCase("SIGNO"))
			lDominio = TSysDataType.STRING;

		return lDominio;
	}

	/**
	 * Metodo que regresa el CDbSchemaEntity para la entidad indicada
	 * 
	 * @param aEntidadCodigo codigo de la entidad
	 * @return CDbSchemaEntity asociado
	 */
	@Override
	protected CDbSchemaEntity getSchemaEntity(String aEntidadCodigo) {	
		CDbSchemaEntity lCdbSchemaEntity = null;

		// Only _N maps to a schema entity; other codes give null.
		if(aEntidadCodigo.equals("_N")) {
			lCdbSchemaEntity = TDBEmpresaContpaqSchemaDomainInstance.instance().getMovtoEdoCtaBancoSchemaEntity();
		}

		return lCdbSchemaEntity;
	}

	/**
	 * Metodo para verificar los atributos obligatorios de la estructura; para estos layouts no se exige ninguno
	 * 
	 * @param aEntidadCodigos conjunto de entidades
	 * @throws Exception
	 */
	@Override
	protected void validaEstructuraOb(Set<String> aEntidadCodigos) throws Exception {
	}

	protected void validaAtributoFormatoSeparador(TGpoDatAtributo aAtributo) throws Exception {
		// Valida que venga el separador porque es un SEPARADOR para tokens
		if (aAtributo.getLongitud() == 0 && Separador.equals(""))
			throw new TExcManejable("La longitud es incorrecta o falta especificar un SEPARADOR para tokens", idioma);
	}
	
	/**
	 * Metodo que verifica que el formato del atributo venga correcto
	 * 
	 * @param aEntidadCodigo codigo de la entidad
	 * @param aAtributo atributo a validar
	 * @throws Exception
	 */
	@Override
	protected void validaAtributoFormato(String aEntidadCodigo, TGpoDatAtributo aAtributo) throws Exception {
		if (aAtributo.formato == null) {
			// Sequences, dates and booleans cannot be read without a format.
			if (aAtributo.tipo.equals("S") || aAtributo.dominio == TSysDataType.DATE || aAtributo.dominio == TSysDataType.BOOLEAN) // El formato es obligatorio para tokens, fecha y logicos
				throw new TExcManejable("ct.pro.baca.est.atributo.formato.ob", null, new Object[] {aAtributo.nombre, aEntidadCodigo}, idioma);
		} else {
			if (aAtributo.tipo.equals("S")) { // Es una secuencia, validamos el método para realizar el corte de tokens
				// The first sequence whose format starts with SEPARADOR fixes the token separator
				// to the rest of the format; for example "SEPARADOR|" gives "|". Any later
				// sequence then fails, and a SEPARADOR format after simple mode fails too, so the
				// first sequence validated decides the mode.
				if (Separador.equals("") && aAtributo.formato.startsWith(CT_BACA_CARGA_SEPARADOR) && !SeparadorSimple)
					Separador = aAtributo.formato.substring(CT_BACA_CARGA_SEPARADOR_LENGTH);
				else {
					if (!Separador.equals(""))
						throw new TExcManejable("Solo se debe especificar un SEPARADOR para Tokens", idioma);

					if (SeparadorSimple && Separador.equals("") && aAtributo.formato.startsWith(CT_BACA_CARGA_SEPARADOR))
						throw new TExcManejable("Solo se puede especificar un tipo de separador", idioma);

					SeparadorSimple = true;
				}
			} else {
				// A zero-length attribute is split by tokens, so a SEPARADOR sequence must already
				// have been validated on this instance.
				if (aAtributo.getLongitud() == 0)
					validaAtributoFormatoSeparador(aAtributo);					
				else {										
					// With a fixed length, a format is accepted only for dates and booleans; any
					// other domain is rejected.
					if (aAtributo.dominio == TSysDataType.DATE)
						super.validaAtributoFormatoFecha(aEntidadCodigo, aAtributo);
					else {
						if (aAtributo.dominio == TSysDataType.BOOLEAN)
							super.validaAtributoFormatoLogico(aEntidadCodigo, aAtributo);
						else 
							throw new TExcManejable("ct.pro.baca.est.atributo.formato.rn.01", null, new Object[] {aAtributo.nombre, aEntidadCodigo}, idioma);
					}
				}
			}
		}		
	}

	/**
	 * Metodo que verifica que la longitud del atributo este correcta
	 * 
	 * @param aEntidadCodigo codigo de la entidad
	 * @param aAtributo atributo a validar
	 * @throws Exception
	 */
	@Override
	protected void validaAtributoLongitud(String aEntidadCodigo, TGpoDatAtributo aAtributo) throws Exception {
		// _N is the global entity, so only its attributes may have length zero.
		if (!aEntidadCodigo.equals("_N") && aAtributo.getLongitud() == 0) // El _N sera la excepción como entidad global para la estructura
			throw new TExcManejable("ct.pro.baca.est.atributo.longitud.ob", null, new Object[] {aAtributo.nombre, aEntidadCodigo}, idioma);

		if (aAtributo.getLongitud() < 0)
			throw new TExcManejable("ct.pro.baca.est.atributo.longitud.rn.01", null, new Object[] {aAtributo.nombre, aEntidadCodigo}, idioma);

		if (aAtributo.dominio == TSysDataType.CHARACTER && aAtributo.getLongitud() != 1)
			throw new TExcManejable("ct.pro.baca.est.atributo.longitud.rn.02", null, new Object[] {aAtributo.nombre, aEntidadCodigo}, idioma);

		// Without a token separator, a sequence's format text must be exactly as long as its
		// declared length.
		if (Separador.equals("") && aAtributo.tipo.equals("S") && aAtributo.formato.length() != aAtributo.getLongitud())
			throw new TExcManejable("ct.pro.baca.est.atributo.longitud.rn.03", null, new Object[] {aAtributo.nombre, aEntidadCodigo}, idioma);
	}
}
