/*
 * Runs the bank statement validator on two layouts for entity _N. The first must pass, or main
 * throws before printing. The second's failure message is printed instead of stopping the program.
 */
import atributo.TGpoDatAtributo;

import java.util.List;
import java.util.Map;

import proceso.carga.validaestructura.TValidaEstructuraEstCtaBan;

/** Ejemplo: valida un layout bueno y uno con falla */
public class ValidaLayout {

	public static void main(String[] aArgs) throws Exception {
		// SIGNO is of type C, so its domain comes from getCalculadoDominio instead of the schema
		// entity.
		new TValidaEstructuraEstCtaBan("es").validaEstructura(Map.of("_N", List.of(new TGpoDatAtributo("FECHA", "A", 8, "ddMMyyyy"),
				new TGpoDatAtributo("IMPORTE", "A", 12, null), new TGpoDatAtributo("SIGNO", "C", 1, null))));
		System.out.println("Layout valido");
		try {
			// A format on IMPORTE is expected to be refused; the test expects the message "no
			// admite formato".
			new TValidaEstructuraEstCtaBan("es").validaEstructura(Map.of("_N", List.of(new TGpoDatAtributo("IMPORTE", "A", 12, "0.00"))));
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
	}
}
