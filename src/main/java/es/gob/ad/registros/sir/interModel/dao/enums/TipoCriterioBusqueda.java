package es.gob.ad.registros.sir.interModel.dao.enums;

/**
 * Tipo de criterios que se pueden aplicar para la búsqueda.
 */
public enum TipoCriterioBusqueda {
	/**
	 * ENTRE takes a List with the two bounds and IN a Collection; the others take one value.
	 */
	IGUAL,
	ENTRE,
	EMPIEZA,
	CONTIENE,
	MAYOR_QUE,
	MENOR_QUE, 
	IN

}
