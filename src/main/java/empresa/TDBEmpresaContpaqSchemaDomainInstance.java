package empresa;

import compac.platform.db.schema.CDbSchemaEntity;
import compac.platform.system.TSysDataType;

import java.util.Map;

/** Clase para representar el dominio del esquema de la empresa */
public class TDBEmpresaContpaqSchemaDomainInstance {

	protected static final TDBEmpresaContpaqSchemaDomainInstance instancia = new TDBEmpresaContpaqSchemaDomainInstance();

	protected final CDbSchemaEntity movtoEdoCtaBanco = new CDbSchemaEntity(Map.of("FECHA", TSysDataType.DATE, "CONCEPTO", TSysDataType.STRING,
			"IMPORTE", TSysDataType.DOUBLE, "TIPO", TSysDataType.CHARACTER, "CONCILIADO", TSysDataType.BOOLEAN));

	private TDBEmpresaContpaqSchemaDomainInstance() {
	}

	public static TDBEmpresaContpaqSchemaDomainInstance instance() {
		return instancia;
	}

	/** Metodo que regresa la entidad del esquema de un movimiento de estado de cuenta */
	public CDbSchemaEntity getMovtoEdoCtaBancoSchemaEntity() {
		return movtoEdoCtaBanco;
	}
}
