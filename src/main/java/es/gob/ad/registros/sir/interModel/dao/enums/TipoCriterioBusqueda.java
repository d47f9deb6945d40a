package es.gob.ad.registros.sir.interModel.dao.enums;

/**
 * Tipo de criterios que se pueden aplicar para la búsqueda.
 */
public enum TipoCriterioBusqueda {
	/**
	 * The DAO methods decide how each value is bound; a range, as with ENTRE, presumably needs two
	 * bounds.
	 */
	IGUAL,
	ENTRE,
	EMPIEZA,
	CONTIENE,
	MAYOR_QUE,
	MENOR_QUE, 
	IN

}
