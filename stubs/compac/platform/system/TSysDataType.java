package compac.platform.system;

/** Sustituto de la plataforma, que aqui no se tiene */
public enum TSysDataType {
	STRING, CHARACTER, DATE, BOOLEAN, DOUBLE
}
