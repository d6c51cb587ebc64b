/*
 * Tests the bank statement layout validator. Each case validates a map from entity code to
 * attribute list with a fresh Spanish validator. Passing cases check the domain or separator the
 * validation leaves behind; failing cases go through falla and compare the exception message
 * exactly.
 */
package proceso.carga.validaestructura;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import atributo.TGpoDatAtributo;
import compac.platform.system.TSysDataType;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class TValidaEstructuraEstCtaBanTest {

	/** Metodo que valida la entidad con un validador nuevo y verifica el mensaje de su falla */
	static void falla(String aMensaje, String aEntidadCodigo, TGpoDatAtributo... aAtributos) {
		// assertThrows fails the test if nothing is thrown, and the message must then equal the
		// Spanish text looked up from the key.
		assertEquals(aMensaje, assertThrows(Exception.class, () -> new TValidaEstructuraEstCtaBan("es").validaEstructura(Map.of(aEntidadCodigo, List.of(aAtributos)))).getMessage());
	}

	@Test
	void layoutDeAnchoFijo() throws Exception {
		// validaEstructura writes the resolved domain into each attribute object, so the asserts
		// below read it back from these same instances.
		TGpoDatAtributo lFecha = new TGpoDatAtributo("FECHA", "A", 8, "ddMMyyyy"), lSigno = new TGpoDatAtributo("signo", "C", 1, null);
		// Sequences (S) skip the domain lookup; HDR and FIN have length 3, matching their
		// three-letter formats.
		new TValidaEstructuraEstCtaBan("es").validaEstructura(Map.of("_N", List.of(new TGpoDatAtributo("HDR", "S", 3, "EDO"), lFecha,
				new TGpoDatAtributo("CONCILIADO", "A", 1, "S/N"), lSigno), "_E", List.of(new TGpoDatAtributo("FIN", "S", 3, "FIN"))));
		assertEquals(TSysDataType.DATE, lFecha.dominio);
		assertEquals(TSysDataType.STRING, lSigno.dominio);
	}

	@Test
	void layoutEnTokens() throws Exception {
		// Length 0 with a SEPARADOR-prefixed format marks a token layout; the expected separator
		// is the text after the prefix.
		TGpoDatAtributo lSeparador = new TGpoDatAtributo("SEP", "S", 0, "SEPARADOR|");
		TValidaEstructuraEstCtaBan lValidador = new TValidaEstructuraEstCtaBan("es");
		lValidador.validaEstructura(Map.of("_N", List.of(lSeparador, new TGpoDatAtributo("FECHA", "A", 0, "yyyyMMdd"), new TGpoDatAtributo("IMPORTE", "A", 0, null))));
		assertEquals("|", lValidador.Separador);
		falla("Solo se debe especificar un SEPARADOR para Tokens", "_N", lSeparador, new TGpoDatAtributo("SEP2", "S", 0, "SEPARADOR,"));
		falla("Solo se puede especificar un tipo de separador", "_N", new TGpoDatAtributo("HDR", "S", 3, "EDO"), lSeparador);
		falla("La longitud es incorrecta o falta especificar un SEPARADOR para tokens", "_N", new TGpoDatAtributo("FECHA", "A", 0, "yyyyMMdd"));
	}

	@Test
	void layoutsConFalla() {
		// SALDO has no schema domain, so the base class throws key rn.01.
		falla("El atributo SALDO de la entidad _N no existe", "_N", new TGpoDatAtributo("SALDO", "A", 10, null));
		falla("Falta el formato del atributo FECHA de la entidad _N", "_N", new TGpoDatAtributo("FECHA", "A", 8, null));
		falla("Falta el formato del atributo HDR de la entidad _N", "_N", new TGpoDatAtributo("HDR", "S", 3, null));
		falla("El atributo IMPORTE de la entidad _N no admite formato", "_N", new TGpoDatAtributo("IMPORTE", "A", 12, "0.00"));
		// Q is not a SimpleDateFormat letter, so its constructor throws IllegalArgumentException.
		falla("El formato de fecha del atributo FECHA de la entidad _N no es valido", "_N", new TGpoDatAtributo("FECHA", "A", 8, "ddQQ"));
		// SN has no slash, so it fails the pattern [^/]+/[^/]+.
		falla("El formato del logico CONCILIADO de la entidad _N debe ser como S/N", "_N", new TGpoDatAtributo("CONCILIADO", "A", 1, "SN"));
		falla("La longitud del atributo IMPORTE de la entidad _N es negativa", "_N", new TGpoDatAtributo("IMPORTE", "A", -1, null));
		falla("Falta la longitud del atributo FIN de la entidad _E", "_E", new TGpoDatAtributo("FIN", "S", 0, "FIN"));
		falla("La longitud del caracter TIPO de la entidad _N debe ser 1", "_N", new TGpoDatAtributo("TIPO", "A", 2, null));
		falla("La longitud de la secuencia HDR de la entidad _N debe ser la de su formato", "_N", new TGpoDatAtributo("HDR", "S", 5, "EDO"));
	}
}
